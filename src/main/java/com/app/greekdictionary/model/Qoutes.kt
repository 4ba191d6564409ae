package com.app.greekdictionary.model

/** The contents of assets/q.json: the quotes, and the authors they name by id. */
class Qoutes(val q: List<Quote>, val a: List<Author>) {
    class Quote(val stId: String, val stQuotes: String)
}
