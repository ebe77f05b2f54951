/*
 * Shows details for one dog breed chosen by an "ID" intent extra. The breed's position in the
 * breedlist array is used as an index into parallel resource arrays: English name, height, weight,
 * price and five ratings. It also uses that index to pick an image and a bundled HTML page. Back
 * and up navigation both finish with the same custom transition.
 */
package ru.lannovo.dogbreeds;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Info extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        Bundle extras = getIntent().getExtras();
        String breed = extras.getString("ID");
        List<String> breeds = Arrays.asList(getResources().getStringArray(R.array.breedlist));
        // The "ID" extra must equal a breedlist entry exactly, because every array below is read
        // at this position.
        int breednum = breeds.indexOf(breed);

        breed = getResources().getStringArray(R.array.breedlist)[breednum];
        String breed_en = getResources().getStringArray(R.array.breedlist_en)[breednum];
        try{
            // getSupportActionBar can return null when the theme has no action bar; the catch then
            // just skips the title.
            getSupportActionBar().setTitle(breed);
        }
        catch (NoSuchMethodError | NullPointerException e){
            // Forget it
        }

        ((TextView) findViewById(R.id.height)).setText(getResources().getStringArray(R.array.height)[breednum]);
        ((TextView) findViewById(R.id.weight)).setText(getResources().getStringArray(R.array.weight)[breednum]);
        ((TextView) findViewById(R.id.price)).setText(getResources().getStringArray(R.array.price)[breednum]);
        ((TextView) findViewById(R.id.height_label)).setTypeface(null, Typeface.BOLD);
        ((TextView) findViewById(R.id.weight_label)).setTypeface(null, Typeface.BOLD);

        // bars and ratings are paired by position; each rating array holds one integer per breed,
        // in breedlist order.
        int[] bars = {R.id.size, R.id.fur, R.id.friendliness, R.id.training, R.id.protection};
        int[] ratings = {R.array.size, R.array.fur, R.array.friendliness, R.array.training, R.array.protection};
        for (int i=0; i<ratings.length; i++) {
            ((RatingBar)findViewById(bars[i])).setRating(getResources().getIntArray(ratings[i])[breednum]);
        }

        // Locale.ROOT keeps lowercasing independent of the device language, so an English name
        // "Pug" always looks up drawable "pug".
        int imageID = getResources().getIdentifier(breed_en.toLowerCase(Locale.ROOT), "drawable", getPackageName());
        ((ImageView) findViewById(R.id.image)).setImageResource(imageID);

        WebView mWebView = findViewById(R.id.webView);
        // Asset page numbers are one-based, so breednum 0 loads "<prefix>-d1.html".
        mWebView.loadUrl("file:///android_asset/" + getString(R.string.prefix) + "-d" + Integer.toString(breednum+1) + ".html");
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.close, R.anim.open1);
    }

    @Override
    public boolean onNavigateUp() {
        super.onNavigateUp();
        overridePendingTransition(R.anim.close, R.anim.open1);
        // Returns true whatever super reports, after applying the same transition as back.
        return true;
    }

}
