package com.app.greekdictionary.model

/** An author of q.json. */
class Author(val id: String, val stNames: String)
