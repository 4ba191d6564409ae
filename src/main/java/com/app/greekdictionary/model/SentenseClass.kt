package com.app.greekdictionary.model

/** One row of sentenseList: an English sentence, its translation and its category. */
data class SentenseClass(var id: String?, var english: String?, var translate: String?, var category: String?)
