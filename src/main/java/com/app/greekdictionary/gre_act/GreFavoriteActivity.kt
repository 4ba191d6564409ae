/*
 * Hosts a FavouriteFragment, made through newInstance with two empty strings, in the
 * fragmentholder of the activity_trans layout, which the translator screen also uses.
 */
package com.app.greekdictionary.gre_act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.greekdictionary.R
import com.app.greekdictionary.gre_fragment.FavouriteFragment

class GreFavoriteActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trans)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentholder, FavouriteFragment.newInstance("", ""))
            .commit()
    }
}
