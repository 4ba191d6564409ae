/*
 * Shows a searchable list of language names and, when one is tapped, stores its code and name as
 * either the source or the target language in static fields, then closes. onCreate builds the name
 * list from getLanKeyList, binds it to the ListView, and wires a text watcher so that each edit
 * calls searchLangauge. searchLangauge always rebuilds its adapter from the full name array. The
 * "translate" intent extra passed by the caller decides which pair of static fields a tap
 * overwrites, and those fields keep their values after finish() because they are static.
 */
package com.app.greekdictionary.gre_act;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.greekdictionary.R;
import com.app.greekdictionary.customads.LogM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectLangaugeActivity extends AppCompatActivity {
    /**
     * Source language code and display name. They start as "auto" and are replaced whenever this
     * screen is opened with any mode other than "to". Being static, they hold their values for the
     * whole process, across instances of this activity.
     */
    public static String FromLang = "auto",FromLangName = "auto";
    /**
     * Target language code and name, initially "el" and "greek". They are overwritten only when
     * the intent extra equals "to".
     */
    public static String ToLang = "el",ToLangName = "greek";
    /**
     * Holds the mode from the launching intent. onCreate reassigns it every time the screen opens,
     * so the last opened screen decides the mode.
     */
    public static String Translate = "translate";
    ListView langList;
    ArrayAdapter<String> adapter;
    /**
     * The full set of names taken from the map keys. Filtering always starts from this array, so
     * both narrowing and widening the query work.
     */
    String langnameList[];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_langauge);

        // This is read before any click can happen, because the click handler compares it with
        // "to".
        Translate = getIntent().getStringExtra("translate");

        HashMap<String,String[] > langaugeItem = getLanKeyList();
        // The names come out in HashMap key order, which is not guaranteed to be alphabetical.
        langnameList = langaugeItem.keySet().toArray(new String[langaugeItem.keySet().size()]);
        adapter = new ArrayAdapter<String>(SelectLangaugeActivity.this, android.R.layout.simple_list_item_1, langnameList);

        langList = findViewById(R.id.langList);
        langList.setAdapter(adapter);

        langList.setOnItemClickListener(
        new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
            int position, long id) {
                // The name is read from whichever adapter is attached at the time. After
                // filtering, the position therefore refers to the filtered list, not to
                // langnameList.
                final String item = (String) parent.getItemAtPosition(position);
                // Index 0 of the map value is the code saved below; the second element is not read
                // here.
                String answer = langaugeItem.get(item)[0];

                // For example, tapping "French" in mode "to" sets ToLang to "fr" and ToLangName to
                // "French". Any other mode value updates FromLang and FromLangName instead.
                if(Translate.equals("to")){
                    ToLang = answer;
                    ToLangName = item;
                }else{
                    FromLang = answer;
                    FromLangName = item;
                }
                // Closing right after the assignment returns to the calling screen, which can then
                // read the updated static fields.
                finish();
            }
        });

        // The back image closes the screen without changing either selection.
        findViewById(com.translate.dictionary.englishtogreektranslator.R.id.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        EditText searchEdt = findViewById(com.translate.dictionary.englishtogreektranslator.R.id.searchEdt);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including deletions, so clearing the box restores
                // the full list.
                searchLangauge(s.toString());
            }
        });
    }


    /**
     * Keeps the names that contain the query as a case-insensitive substring and installs a new
     * adapter holding only those matches. For example, "chin" matches both "Chinese (Simplified)"
     * and "Chinese (Traditional)". An empty query rebuilds the adapter from the whole array, and a
     * query with no match shows an empty list.
     */
    public void searchLangauge(String search){
        LogM.d("search", "search :: "+search);
        if(search.length()==0){
            adapter = new ArrayAdapter<String>(SelectLangaugeActivity.this, android.R.layout.simple_list_item_1, langnameList);
            langList.setAdapter(adapter);
            LogM.d("search", "search :: "+langnameList.length);
        }else{
            List<String> iList = new ArrayList<>();
            for(String item:langnameList){
                if(item.toLowerCase().contains(search.toLowerCase())){
                    iList.add(item);
                }
            }
            LogM.d("search", "search :: "+iList.size());

            adapter = new ArrayAdapter<String>(SelectLangaugeActivity.this, android.R.layout.simple_list_item_1, iList);
            langList.setAdapter(adapter);
            langList.deferNotifyDataSetChanged();
        }
    }


    /**
     * Builds a new map from display name to a two-element code array on every call. onCreate reads
     * it once and keeps that same map for the click lookups. Each display name is a distinct key,
     * so a name maps to exactly one entry.
     */
    public static HashMap<String,String[]> getLanKeyList(){
        HashMap<String,String[]> langugaeMap = new HashMap<>();
        langugaeMap.clear();
        // index 0 is the language code used for translation

        langugaeMap.put("Afrikaans", new String[]{"af","af"});
        langugaeMap.put("Albanian", new String[]{"sq","sq"});
        langugaeMap.put("Amharic", new String[]{"am","am"});
        langugaeMap.put("Arabic", new String[]{"ar","ar"});
        langugaeMap.put("Armenian", new String[]{"hy","hy"});
        langugaeMap.put("Azerbaijani", new String[]{"az","az"});
        langugaeMap.put("Basque", new String[]{"eu","eu"});
        langugaeMap.put("Belarusian", new String[]{"be","be"});
        langugaeMap.put("Bengali", new String[]{"bn","bn"});
        langugaeMap.put("Bosnian", new String[]{"bs","bs"});
        langugaeMap.put("Bulgarian", new String[]{"bg","bg"});
        langugaeMap.put("Catalan", new String[]{"ca","ca"});
        langugaeMap.put("Cebuano", new String[]{"ceb","ceb"});
        langugaeMap.put("Chinese (Simplified)", new String[]{"zh","zh"});
        // Some entries have an empty second element. This activity only reads index 0, so those
        // entries are still selectable.
        langugaeMap.put("Chinese (Traditional)", new String[]{"zh-TW",""});
        langugaeMap.put("Corsican", new String[]{"co",""});
        langugaeMap.put("Croatian", new String[]{"hr","hr"});
        langugaeMap.put("Czech", new String[]{"cs","cs"});
        langugaeMap.put("Danish", new String[]{"da","da"});
        langugaeMap.put("Dutch", new String[]{"nl","nl"});
        langugaeMap.put("English", new String[]{"en","en"});
        langugaeMap.put("Esperanto", new String[]{"eo","eo"});
        langugaeMap.put("Estonian", new String[]{"et","et"});
        langugaeMap.put("Finnish", new String[]{"fi","fi"});
        langugaeMap.put("French", new String[]{"fr","fr"});
        langugaeMap.put("Frisian", new String[]{"fy",""});
        langugaeMap.put("Galician", new String[]{"gl","gl"});
        langugaeMap.put("Georgian", new String[]{"ka","ka"});
        langugaeMap.put("German", new String[]{"de","de"});
        langugaeMap.put("Greek", new String[]{"el","el"});
        langugaeMap.put("Gujarati", new String[]{"gu","gu"});
        langugaeMap.put("Haitian Creole", new String[]{"ht","ht"});
        langugaeMap.put("Hausa", new String[]{"ha",""});
        langugaeMap.put("Hawaiian", new String[]{"haw",""});
        langugaeMap.put("Hebrew", new String[]{"he","he"});
        langugaeMap.put("Hindi", new String[]{"hi","hi"});
        langugaeMap.put("Hmong", new String[]{"hmn",""});
        langugaeMap.put("Hungarian", new String[]{"hu","hu"});
        langugaeMap.put("Icelandic", new String[]{"is","is"});
        langugaeMap.put("Igbo", new String[]{"ig",""});
        langugaeMap.put("Indonesian", new String[]{"id","id"});
        langugaeMap.put("Irish", new String[]{"ga","ga"});
        langugaeMap.put("Italian", new String[]{"it","it"});
        langugaeMap.put("Japanese", new String[]{"ja","ja"});
        langugaeMap.put("Javanese", new String[]{"jv","jv"});
        langugaeMap.put("Kannada", new String[]{"kn","kn"});
        langugaeMap.put("Kazakh", new String[]{"kk","kk"});
        langugaeMap.put("Khmer", new String[]{"km","km"});
        langugaeMap.put("Korean", new String[]{"ko","ko"});
        langugaeMap.put("Kurdish", new String[]{"ku",""});
        langugaeMap.put("Kyrgyz", new String[]{"ky","ky"});
        langugaeMap.put("Lao", new String[]{"lo","lo"});
        langugaeMap.put("Latin", new String[]{"la","la"});
        langugaeMap.put("Latvian", new String[]{"lv","lv"});
        langugaeMap.put("Lithuanian", new String[]{"lt","lt"});
        langugaeMap.put("Luxembourgish", new String[]{"lb","lb"});
        langugaeMap.put("Macedonian", new String[]{"mk","mk"});
        langugaeMap.put("Malagasy", new String[]{"mg","mg"});
        langugaeMap.put("Malay", new String[]{"ms","ms"});
        langugaeMap.put("Malayalam", new String[]{"ml","ml"});
        langugaeMap.put("Maltese", new String[]{"mt","mt"});
        langugaeMap.put("Maori", new String[]{"mi","mi"});
        langugaeMap.put("Marathi", new String[]{"mr","mr"});
        langugaeMap.put("Mongolian", new String[]{"mn","mn"});
        langugaeMap.put("Myanmar (Burmese)", new String[]{"my","my"});
        langugaeMap.put("Nepali", new String[]{"ne","ne"});
        langugaeMap.put("Norwegian", new String[]{"no","no"});
        langugaeMap.put("Nyanja (Chichewa)", new String[]{"ny",""});
        langugaeMap.put("Pashto", new String[]{"ps",""});
        langugaeMap.put("Persian", new String[]{"fa","fa"});
        langugaeMap.put("Polish", new String[]{"pl","pl"});
        langugaeMap.put("Portuguese (Portugal, Brazil)", new String[]{"pt","pt"});
        langugaeMap.put("Punjabi", new String[]{"pa","pa"});
        langugaeMap.put("Romanian", new String[]{"ro","ro"});
        langugaeMap.put("Russian", new String[]{"ru","ru"});
        langugaeMap.put("Samoan", new String[]{"sm",""});
        langugaeMap.put("Scots Gaelic", new String[]{"gd","gd"});
        langugaeMap.put("Serbian", new String[]{"sr","sr"});
        langugaeMap.put("Sesotho", new String[]{"st",""});
        langugaeMap.put("Shona", new String[]{"sn",""});
        langugaeMap.put("Sindhi", new String[]{"sd",""});
        langugaeMap.put("Sinhala (Sinhalese)", new String[]{"si","si"});
        langugaeMap.put("Slovak", new String[]{"sk","sk"});
        langugaeMap.put("Slovenian", new String[]{"sl","sl"});
        langugaeMap.put("Somali", new String[]{"so",""});
        langugaeMap.put("Spanish", new String[]{"es","es"});
        langugaeMap.put("Sundanese", new String[]{"su","su"});
        langugaeMap.put("Swahili", new String[]{"sw","sw"});
        langugaeMap.put("Swedish", new String[]{"sv","sv"});
        langugaeMap.put("Tagalog (Filipino)", new String[]{"tl","tl"});
        langugaeMap.put("Tajik", new String[]{"tg","tg"});
        langugaeMap.put("Tamil", new String[]{"ta","ta"});
        langugaeMap.put("Telugu", new String[]{"te","te"});
        langugaeMap.put("Thai", new String[]{"th","th"});
        langugaeMap.put("Turkish", new String[]{"tr","tr"});
        langugaeMap.put("Ukrainian", new String[]{"uk","uk"});
        langugaeMap.put("Urdu", new String[]{"ur","ur"});
        langugaeMap.put("Uzbek", new String[]{"uz","uz"});
        langugaeMap.put("Vietnamese", new String[]{"vi","vi"});
        langugaeMap.put("Welsh", new String[]{"cy","cy"});
        langugaeMap.put("Xhosa", new String[]{"xh","xh"});
        langugaeMap.put("Yiddish", new String[]{"yi","yi"});
        langugaeMap.put("Yoruba", new String[]{"yo",""});
        langugaeMap.put("Zulu", new String[]{"zu",""});

        return langugaeMap;
    }
}
