package com.jaltafen.nightreading.bean;

/**
 * Body of the update check; the version details sit under data.
 */
public class JsonBean {

    /**
     * Stays null when the body has no data field, as nothing else sets it.
     */
    private UpdateBean data;

    public UpdateBean getData() {
        return data;
    }
}
