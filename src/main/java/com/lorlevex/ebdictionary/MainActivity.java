/*
 * Looks up English words typed into a search field in a tab-separated word list loaded once at
 * creation, shows the Bangla meaning, and prepares the typed word and the shown meaning for
 * speech. onCreate wires the listeners and fills the map before any search can run. search writes
 * the meaning view, and prepareBanglaText reads that view, so the Bangla text follows the last
 * search rather than what is in the field now.
 */
package com.lorlevex.ebdictionary;

import app.ui.ButtonClickListener;
import app.ui.DialogClickListener;
import app.ui.EditorActionHandler;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MainActivity extends AppCompatActivity {
    public TextToSpeech textToSpeech;
    public String englishText;
    public String banglaText;
    public EditText word;
    public TextView meaning;
    // English word in lower case to its Bangla meaning, read from res/raw/dictionary.txt.
    private final Map<String, String> dictionary = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        word = findViewById(R.id.etSearch);
        meaning = findViewById(R.id.tvMeaning);
        word.setOnEditorActionListener(new EditorActionHandler(this));
        findViewById(R.id.btSpeakEnglish).setOnClickListener(new ButtonClickListener(this, 0));
        findViewById(R.id.btSpeakBangla).setOnClickListener(new ButtonClickListener(this, 1));
        findViewById(R.id.btSettings).setOnClickListener(new ButtonClickListener(this, 2));
        textToSpeech = new TextToSpeech(this, null);

        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(R.raw.dictionary), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Splitting at the first tab only keeps any later tabs inside the meaning; lines
                // with no tab are skipped, and a repeated word keeps the last meaning read.
                String[] pair = line.split("\t", 2);
                if (pair.length == 2) dictionary.put(pair[0].toLowerCase(Locale.ROOT), pair[1]);
            }
        } catch (IOException e) {
            // A read failure stops creation instead of leaving a partly filled dictionary.
            throw new IllegalStateException(e);
        }
    }

    public void search() {
        // Trimmed and lowercased in the same way as the keys, so " Book " finds the key "book".
        String key = word.getText().toString().trim().toLowerCase(Locale.ROOT);
        String found = dictionary.get(key);
        // A miss sets null, which empties the view, so an earlier meaning is not left showing.
        meaning.setText(found);
        if (found == null) {
            new AlertDialog.Builder(this)
                    .setMessage(key.isEmpty() ? R.string.empty_word : R.string.not_found)
                    .setPositiveButton(android.R.string.ok, new DialogClickListener(0))
                    .show();
        }
    }

    public void prepareEnglishText() {
        String typed = word.getText().toString();
        // An empty field becomes null rather than an empty string.
        englishText = typed.isEmpty() ? null : typed;
    }

    public void prepareBanglaText() {
        CharSequence shown = meaning.getText();
        // An empty meaning becomes null in the same way.
        banglaText = shown.length() == 0 ? null : shown.toString();
    }

    public void performAction() {
        startActivity(new Intent(this, SettingsActivity.class));
    }
}
