package com.app.greekdictionary.model

/** Sponsored apps, as SponserAdapter shows them. */
class SponsModel {
    class SponserBean(val sponser_name: String?, val sponser_detail: String?, val sponser_link: String?)
}
