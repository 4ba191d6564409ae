package com.app.greekdictionary.model

/**
 * One dictionary row as SqliteManager's readers hand it on: the row id, the word, its meaning
 * ("[s]...[/]"), the example sentence, the word as spoken and searched, and the favourite flag.
 */
data class DataClass(
    var wordId: String?,
    var word: String?,
    var explanation: String?,
    var expSentence: String?,
    var isSpeak: String?,
    var isFav: String?
)
