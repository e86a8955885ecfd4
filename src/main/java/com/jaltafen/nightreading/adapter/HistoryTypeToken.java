/*
 * Gson type token that lets the stored search history parse back as a LinkedList of strings.
 */
package com.jaltafen.nightreading.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

class HistoryTypeToken extends TypeToken<LinkedList<String>> {
    final HistoryAdapter owner;

    HistoryTypeToken(HistoryAdapter owner) {
        super();
        this.owner = owner;
    }
}
