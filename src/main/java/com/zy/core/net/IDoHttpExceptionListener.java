/*
 * Supplies CustomHttpException's message for six HTTP status codes; each return value becomes the
 * thrown exception's message.
 */
package com.zy.core.net;

public interface IDoHttpExceptionListener {

    String doHttpException403();

    String doHttpException404();

    String doHttpException500();

    String doHttpException401();

    String doHttpException201();

    String doHttpException503();
}
