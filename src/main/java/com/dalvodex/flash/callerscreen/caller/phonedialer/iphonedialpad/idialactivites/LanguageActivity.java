/*
 * Lets the user pick one of six interface languages and shows the choice as a checked radio
 * button, a label and a flag. The screen's own locale comes from attachBaseContext, which reads
 * the stored "app_language" value before onCreate runs. onCreate reads the same key through
 * prefsHelper, sets selectedLanguage, checks the matching radio and refreshes label and flag.
 * selectLanguage keeps the radios, selectedLanguage and the label in step for any caller. Radio,
 * row, save and back clicks go to listener objects built with this activity and a number code.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.activity.EdgeToEdge;

import handlers.ResourceSource;

import app.gradient.MultiTypeHelper;

import androidx.core.view.ViewCompat;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.LanguageClickListener;

import locale.LocaleHelper;

import ads.DbUtil;

import app.util.SwitchClickListener;

public class LanguageActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public RadioButton englishRadio;
    public RadioButton germanRadio;
    public RadioButton hindiRadio;
    public RadioButton russianRadio;
    public RadioButton spanishRadio;
    public RadioButton arabicRadio;
    public RelativeLayout saveButton;
    public MultiTypeHelper prefsHelper;
    /**
     * Holds the current choice as a language code. It starts as "en" and onCreate replaces it with
     * the stored code.
     */
    public String selectedLanguage = "en";
    public ImageView backButton;
    public ImageView flagImage;
    public TextView languageLabel;
    public LinearLayout englishRow;
    public LinearLayout germanRow;
    public LinearLayout hindiRow;
    public LinearLayout russianRow;
    public LinearLayout spanishRow;
    public LinearLayout arabicRow;
    public FrameLayout nativeAdFrame;

    /**
     * All six radios are unchecked first, so only the given one stays checked whatever was checked
     * before. Nothing checks that the radio matches the code, so callers must pass a matching
     * pair.
     */
    public final void selectLanguage(String languageCode, RadioButton radioButton) {
        uncheckAllRadios();
        radioButton.setChecked(true);
        this.selectedLanguage = languageCode;
        updateLanguageLabel(languageCode);
    }

    /**
     * The six radios are listed by hand, so a new language needs a line here as well as in
     * onCreate and updateLanguageLabel.
     */
    public final void uncheckAllRadios() {
        this.englishRadio.setChecked(false);
        this.germanRadio.setChecked(false);
        this.hindiRadio.setChecked(false);
        this.russianRadio.setChecked(false);
        this.spanishRadio.setChecked(false);
        this.arabicRadio.setChecked(false);
    }

    /**
     * Maps a code to an English name and a flag drawable with two switches over the same six
     * codes. Any other code, such as "fr", shows "Select Language" and hides the flag. The names
     * are fixed strings, not resources, so they stay in English under any locale.
     */
    public final void updateLanguageLabel(String languageCode) {
        String languageName;
        TextView textView = this.languageLabel;
        switch (languageCode) {
            case "en":
                languageName = "English";
                break;
            case "es":
                languageName = "Spanish";
                break;
            case "de":
                languageName = "German";
                break;
            case "hi":
                languageName = "Hindi";
                break;
            case "ru":
                languageName = "Russian";
                break;
            case "ar":
                languageName = "Arabic";
                break;
            default:
                languageName = "Select Language";
                break;
        }
        textView.setText(languageName);
        // The flag is made visible first, so a view hidden by an earlier unknown code shows again.
        // Only the default branch below hides it.
        this.flagImage.setVisibility(View.VISIBLE);
        switch (languageCode) {
            case "en":
                this.flagImage.setImageResource(R.drawable.gb);
                return;
            case "es":
                this.flagImage.setImageResource(R.drawable.es);
                return;
            case "de":
                this.flagImage.setImageResource(R.drawable.de);
                return;
            case "hi":
                this.flagImage.setImageResource(R.drawable.in);
                return;
            case "ru":
                this.flagImage.setImageResource(R.drawable.ru);
                return;
            case "ar":
                this.flagImage.setImageResource(R.drawable.sa);
                return;
            default:
                this.flagImage.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // This runs before onCreate, so prefsHelper does not exist yet. The language is read
        // straight from the preferences file named by app_name. The key is
        // "app_language" and the default is "en", and the wrapped context sets the locale for this
        // whole activity.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), MODE_PRIVATE);
        sharedPreferences.edit();
        super.attachBaseContext(LocaleHelper.wrap(context, sharedPreferences.getString("app_language", "en")));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_language);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ResourceSource(22));

        // getSupportActionBar returns null when the theme gives no action bar, hence the check
        // before enabling the up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // prefsHelper must be created before the saved language is read from it further down.
        this.prefsHelper = new MultiTypeHelper(this);
        this.englishRadio = findViewById(R.id.rb_english);
        this.germanRadio = findViewById(R.id.rb_german);
        this.hindiRadio = findViewById(R.id.rb_hindi);
        this.russianRadio = findViewById(R.id.rb_russian);
        this.spanishRadio = findViewById(R.id.rb_spanish);
        this.arabicRadio = findViewById(R.id.rb_arabic);
        this.saveButton = findViewById(R.id.language_save);
        this.backButton = findViewById(R.id.ivLanguageBack);
        this.flagImage = findViewById(R.id.civSelectedCountryFlag);
        this.languageLabel = findViewById(R.id.txtSelectedLanguage);

        this.englishRow = findViewById(R.id.llEnglish);
        this.germanRow = findViewById(R.id.llGerman);
        this.hindiRow = findViewById(R.id.llHindi);
        this.russianRow = findViewById(R.id.llRussian);
        this.spanishRow = findViewById(R.id.llSpanish);
        this.arabicRow = findViewById(R.id.llArabic);

        RelativeLayout rlAdsLayout = findViewById(R.id.rl_ads_layout);
        this.nativeAdFrame = findViewById(R.id.frame_native);

        ShimmerFrameLayout loadingShimmer = findViewById(R.id.loading_native_medium);

        DbUtil.bind(LanguageActivity.this, this.nativeAdFrame, loadingShimmer);

        // One shared listener with code 1 serves all six radio buttons, while each row gets its
        // own code from 2 to 7. What each code does is decided inside LanguageClickListener.
        LanguageClickListener clickListener = new LanguageClickListener(LanguageActivity.this, 1);
        this.englishRadio.setOnClickListener(clickListener);
        this.germanRadio.setOnClickListener(clickListener);
        this.hindiRadio.setOnClickListener(clickListener);
        this.russianRadio.setOnClickListener(clickListener);
        this.spanishRadio.setOnClickListener(clickListener);
        this.arabicRadio.setOnClickListener(clickListener);


        this.englishRow.setOnClickListener(new LanguageClickListener(LanguageActivity.this, 2));
        this.germanRow.setOnClickListener(new LanguageClickListener(LanguageActivity.this, 3));
        this.hindiRow.setOnClickListener(new LanguageClickListener(LanguageActivity.this, 4));
        this.russianRow.setOnClickListener(new LanguageClickListener(LanguageActivity.this, 5));
        this.spanishRow.setOnClickListener(new LanguageClickListener(LanguageActivity.this, 6));
        this.arabicRow.setOnClickListener(new LanguageClickListener(LanguageActivity.this, 7));


        // primary is cast to SharedPreferences and read with the same key and default as
        // attachBaseContext, so with nothing stored both give "en".
        String savedLanguage = ((SharedPreferences) this.prefsHelper.primary).getString("app_language", "en");
        this.selectedLanguage = savedLanguage;
        updateLanguageLabel(savedLanguage);
        // A stored code outside the six matches no branch, so all radios stay unchecked, the label
        // reads "Select Language" and the flag is hidden.
        if (savedLanguage.equals("en")) {
            this.englishRadio.setChecked(true);
        } else if (savedLanguage.equals("de")) {
            this.germanRadio.setChecked(true);
        } else if (savedLanguage.equals("hi")) {
            this.hindiRadio.setChecked(true);
        } else if (savedLanguage.equals("ru")) {
            this.russianRadio.setChecked(true);
        } else if (savedLanguage.equals("es")) {
            this.spanishRadio.setChecked(true);
        } else if (savedLanguage.equals("ar")) {
            this.arabicRadio.setChecked(true);
        }
        // The save row gets code 0 and the back arrow gets SwitchClickListener code 11.
        this.saveButton.setOnClickListener(new LanguageClickListener(LanguageActivity.this, 0));
        this.backButton.setOnClickListener(new SwitchClickListener(11, LanguageActivity.this));


        // Writes the label again with the same code-to-name mapping as updateLanguageLabel, so
        // both must change together when a language is added. Each branch returns because this is
        // the end of onCreate.
        String selectedLanguage = this.selectedLanguage;
        switch (selectedLanguage) {
            case "en":
                this.languageLabel.setText("English");
                return;
            case "es":
                this.languageLabel.setText("Spanish");
                return;
            case "de":
                this.languageLabel.setText("German");
                return;
            case "hi":
                this.languageLabel.setText("Hindi");
                return;
            case "ru":
                this.languageLabel.setText("Russian");
                return;
            case "ar":
                this.languageLabel.setText("Arabic");
                return;
            default:
                this.languageLabel.setText("Select Language");
                return;
        }
    }
}
