package com.jaltafen.nightreading.adapter;

import b.a.a.b.a_2;

import java.util.LinkedList;

/**
 * Used by HistoryAdapter.readHistory to read the stored history back as a LinkedList<String>.
 */
class HistoryTypeToken extends a_2<LinkedList<String>> {
    final HistoryAdapter owner;

    HistoryTypeToken(HistoryAdapter owner) {
        super();
        this.owner = owner;
    }
}
