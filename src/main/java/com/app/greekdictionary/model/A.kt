package com.app.greekdictionary.model

/** An author of q.json. */
class A(val id: String, val stNames: String)
