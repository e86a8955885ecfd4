/*
 * Callbacks that ApiException invokes when a server result carries code 3019 or 3021.
 */
package com.zy.core.net;

public interface IDoApiException {

    void idIllegal();

    void accountDisable();
}
