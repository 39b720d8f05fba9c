/*
 * Shows the name passed in the launching Intent's "name" extra written in katakana, and lets the
 * user save or share it. onCreate turns accented Latin letters into plain ones, transliterates the
 * result through a greedy prefix table into convertedText, and displays it with fonts from
 * FontCache. onClick reads convertedText, renders the result TextView to a bitmap through
 * convertToBitmap, and then saves it as a PNG on external storage or shares it as a JPEG; text
 * sharing sends convertedText with its markup stripped. Choosing any options-menu item closes the
 * page.
 */
package com.belrofen.applets.japanese.name;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LastPage_Activity extends Activity implements View.OnClickListener {

	private Button sharebutton, downloadbutton;
	private TextView yourjapText;
	/**
	 * Set in onCreate and read later by onClick and both share-dialog listeners; an empty value
	 * means the name could not be transliterated.
	 */
	String convertedText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.last_page);

		// The ads are attached to the layout's root RelativeLayout, so they need the content view
		// set on the line above.
		GoogleAdView adView = new GoogleAdView(LastPage_Activity.this,(RelativeLayout) findViewById(R.id.mainLayout));
        adView.loadAds();

		sharebutton = (Button) findViewById(R.id.sharebutton);
		downloadbutton = (Button) findViewById(R.id.downloadbutton);

		Bundle extras = getIntent().getExtras();
		String name = extras.getString("name");
		// Accents are stripped first because the transliteration table only holds unaccented keys,
		// e.g. "Élise" becomes "elise" before lookup.
		String convertedEngName = convertFrenchToEnglish(name);
		convertedText = convertFromEnglishToJapanese(convertedEngName);

		yourjapText = (TextView) findViewById(R.id.yourjapText);
		
		// Without the shared fonts the page closes at once, and no click listeners are attached.
		if(FontCache.getInstance() == null){ 
			finish();
		} else {

                ((TextView) findViewById(R.id.yourjapname)).setTypeface(FontCache.getInstance().getFont());
                ((TextView) findViewById(R.id.downloadbutton)).setTypeface(FontCache.getInstance().getFont());
                ((TextView) findViewById(R.id.sharebutton)).setTypeface(FontCache.getInstance().getFont());

                // Trimming makes a whitespace-only result count as a failure, the same as "",
                // which happens whenever the transliterator gives up.
                if (TextUtils.isEmpty(convertedText.trim())) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.Wearesorrybutwecanttranslateyournameinjapanese), Toast.LENGTH_LONG).show();
                    // The save and share buttons are hidden, so a failed name can't be saved or
                    // shared.
                    sharebutton.setVisibility(View.INVISIBLE);
                    downloadbutton.setVisibility(View.INVISIBLE);
                } else {
                    yourjapText.setTypeface(FontCache.getInstance().getJapaneseResultFont());
                    // The text goes through Html.fromHtml, the same conversion the text-share path
                    // applies, so the screen and the shared text agree.
                    yourjapText.setText(Html.fromHtml(convertedText));
                }
                // Listeners are attached even when the buttons are hidden; onClick also checks
                // convertedText before acting.
                sharebutton.setOnClickListener(this);
                downloadbutton.setOnClickListener(this);
		}
	}

	/**
	 * Maps each of 34 accented vowels and cedillas to an unaccented lowercase ASCII form, with
	 * upper and lower case both going to lowercase, e.g. "Ï" to "i"; ñ becomes two letters.
	 */
	private String convertFrenchToEnglish(String frenchChar) {
		String[] eng;
		String[] fre;

		if (frenchChar != null) { // if there is french chars first convert them into eng
			fre = new String[34];
			eng = new String[34];

			fre[0] = "á";
			eng[0] = "a";
			fre[1] = "é";
			eng[1] = "e";
			fre[2] = "í";
			eng[2] = "i";
			fre[3] = "ó";
			eng[3] = "o";
			fre[4] = "ú";
			eng[4] = "u";
			fre[5] = "ü";
			eng[5] = "u";
			fre[6] = "Á";
			eng[6] = "a";
			fre[7] = "É";
			eng[7] = "e";
			fre[8] = "Í";
			eng[8] = "i";
			fre[9] = "Ó";
			eng[9] = "o";
			fre[10] = "Ú";
			eng[10] = "u";
			fre[11] = "Ü";
			eng[11] = "u";
			fre[12] = "ñ"; //will be ny in eng
			eng[12] = "ny";
			fre[13] = "ë";
			eng[13] = "e";
			fre[14] = "à";
			eng[14] = "a";
			fre[15] = "è";
			eng[15] = "e";
			fre[16] = "ù";
			eng[16] = "u";
			fre[17] = "â";
			eng[17] = "a";
			fre[18] = "ê";
			eng[18] = "e";
			fre[19] = "î";
			eng[19] = "i";
			fre[20] = "ô";
			eng[20] = "o";
			fre[21] = "û";
			eng[21] = "u";
			fre[22] = "ç";
			eng[22] = "c";
			fre[23] = "ï";
			eng[23] = "i";
			fre[24] = "À";
			eng[24] = "a";
			fre[25] = "È";
			eng[25] = "e";
			fre[26] = "Ù";
			eng[26] = "u";
			fre[27] = "Â";
			eng[27] = "a";
			fre[28] = "Ê";
			eng[28] = "e";
			fre[29] = "Î";
			eng[29] = "i";
			fre[30] = "Ô";
			eng[30] = "o";
			fre[31] = "Û";
			eng[31] = "u";
			fre[32] = "Ç";
			eng[32] = "c";
			fre[33] = "Ï";
			eng[33] = "i";


			// Every occurrence of each pair is replaced in turn; no replacement contains an
			// accented letter, so the order of the pairs does not change the result, e.g. "Noël"
			// gives "Noel" and "Muñoz" gives "Munyoz".
			for (int i = 0; i < eng.length; i++) {
				frenchChar = frenchChar.replace(fre[i],
						eng[i]);
			}
			return frenchChar;
		} else {
			// Null input passes straight through as null.
			return null;
		}
	}

	/**
	 * Consumes the input from the front one table key at a time and appends that key's katakana.
	 * Returns "" if the input can't be used up within the pass limit.
	 */
	private String convertFromEnglishToJapanese(String inputText) {
		String myString = inputText;
		
		
		//initiate japanese and english language string array for transleration
		String[] japaneseString = new String[200];
		// Only slots 15 to 180 are filled. The other slots stay null and never match, because
		// equalsIgnoreCase returns false for a null argument.
		String[] englishString = new String[200];


		//when several entries match, the last one wins

		englishString[15] = " ";
		// A space in the input comes out as "•" in the result; the result is never fed back in, so
		// the "•" keys below match only a "•" typed in the input itself.
		japaneseString[15] = "•";

		// Three-letter keys come before the two-letter and one-letter ones. Under the last-match
		// rule this order matters only when the same key appears twice.
		englishString[16] = "gue";
		japaneseString[16] = "ゲ";
		englishString[17] = "tla";
		japaneseString[17] = "トラ";

		englishString[18] = "tle";
		japaneseString[18] = "トレ";
		englishString[19] = "gui";
		japaneseString[19] = "ギ";
		englishString[20] = "shu";
		japaneseString[20] = "シュ";

		englishString[21] = "shi";
		japaneseString[21] = "シ";
		englishString[22] = "sho";
		japaneseString[22] = "ショ";
		englishString[23] = "tli";
		japaneseString[23] = "トリ";
		englishString[24] = "tlu";
		japaneseString[24] = "トル";
		englishString[25] = "tsu";
		japaneseString[25] = "ツ";
		englishString[26] = "tsa";
		japaneseString[26] = "ツァ";
		englishString[27] = "tso";
		japaneseString[27] = "ツォ";
		englishString[28] = "tzi";
		japaneseString[28] = "ツィ";
		englishString[29] = "tza";
		japaneseString[29] = "ツァ";
		englishString[30] = "tze";
		japaneseString[30] = "ツェ";
		englishString[31] = "she";
		japaneseString[31] = "シェ";
		englishString[32] = "sha";
		japaneseString[32] = "シャ";
		englishString[33] = "nyo";
		japaneseString[33] = "ニョ";
		englishString[34] = "nyu";
		japaneseString[34] = "ニュ";
		englishString[35] = "llu";
		japaneseString[35] = "ジュ";
		englishString[36] = "mie";
		japaneseString[36] = "ミェ";
		englishString[37] = "nyi";
		japaneseString[37] = "ニ";
		englishString[38] = "nya";
		japaneseString[38] = "ニャ";
		englishString[39] = "nye";
		japaneseString[39] = "ニェ";
		englishString[40] = "llo";
		japaneseString[40] = "ジョ";
		englishString[41] = "lli";
		japaneseString[41] = "ジ";
		englishString[42] = "qui";
		japaneseString[42] = "キ";
		englishString[43] = "kie";
		japaneseString[43] = "キェ";
		englishString[44] = "que";
		japaneseString[44] = "ケ";
		englishString[45] = "lia";
		japaneseString[45] = "リャ";
		englishString[46] = "lle";
		japaneseString[46] = "ジェ";
		englishString[47] = "lla";
		japaneseString[47] = "ジャ";

		englishString[48] = "tse";
		japaneseString[48] = "ツェ";
		englishString[49] = "tlo";
		japaneseString[49] = "トロ";
		englishString[50] = "chi";
		japaneseString[50] = "チ";
		englishString[51] = "cho";
		japaneseString[51] = "チョ";
		englishString[52] = "chu";
		japaneseString[52] = "チュ";
		englishString[53] = "cha";
		japaneseString[53] = "チャ";
		englishString[54] = "rru";
		japaneseString[54] = "ル";
		englishString[55] = "tsi";
		japaneseString[55] = "ツィ";
		englishString[56] = "bie";
		japaneseString[56] = "ビェ";
		englishString[57] = "rro";
		japaneseString[57] = "ロ";
		englishString[58] = "che";
		japaneseString[58] = "チェ";
		englishString[59] = "rri";
		japaneseString[59] = "リ";
		englishString[60] = "rra";
		japaneseString[60] = "ラ";
		englishString[61] = "rre";
		japaneseString[61] = "レ";
		englishString[62] = "yu";
		japaneseString[62] = "ジュ";
		englishString[63] = "po";
		japaneseString[63] = "ポ";
		englishString[64] = "pu";
		japaneseString[64] = "プ";
		englishString[65] = "yo";
		japaneseString[65] = "ジョ";
		englishString[66] = "ra";
		japaneseString[66] = "ラ";
		englishString[67] = "yi";
		japaneseString[67] = "ジ";
		englishString[68] = "pi";
		japaneseString[68] = "ピ";
		englishString[69] = "no";
		japaneseString[69] = "ノ";
		englishString[70] = "ze";
		japaneseString[70] = "セ";
		englishString[71] = "re";
		japaneseString[71] = "レ";
		englishString[72] = "pe";
		japaneseString[72] = "ペ";
		englishString[73] = "pa";
		japaneseString[73] = "パ";

		englishString[74] = "zo";
		japaneseString[74] = "ソ";
		englishString[75] = "zu";
		japaneseString[75] = "ス";
		englishString[76] = "za";
		japaneseString[76] = "サ";
		englishString[77] = "zi";
		japaneseString[77] = "シ";
		englishString[78] = "nu";
		japaneseString[78] = "ヌ";
		englishString[79] = "ru";
		japaneseString[79] = "ル";
		englishString[80] = "ve";
		japaneseString[80] = "ベ";
		englishString[81] = "ni";
		japaneseString[81] = "ニ";
		// Keys ending in "•" match only a literal "•" in the input, never a space.
		englishString[82] = "t•";
		japaneseString[82] = "ット";
		englishString[83] = "su";
		japaneseString[83] = "ス";
		englishString[84] = "va";
		japaneseString[84] = "バ";
		englishString[85] = "tu";
		japaneseString[85] = "トゥ";
		englishString[86] = "ta";
		japaneseString[86] = "タ";
		englishString[87] = "te";
		japaneseString[87] = "テ";
		englishString[88] = "ti";
		japaneseString[88] = "ティ";
		englishString[89] = "to";
		japaneseString[89] = "ト";
		englishString[90] = "so";
		japaneseString[90] = "ソ";
		englishString[91] = "si";
		japaneseString[91] = "シ";
		englishString[92] = "se";
		japaneseString[92] = "セ";

		englishString[93] = "sa";
		japaneseString[93] = "サ";
		englishString[94] = "ro";
		japaneseString[94] = "ロ";
		englishString[95] = "ye";
		japaneseString[95] = "ジェ";
		englishString[96] = "ya";
		japaneseString[96] = "ジャ";
		englishString[97] = "wa";
		japaneseString[97] = "ワ";
		englishString[98] = "vi";
		japaneseString[98] = "ビ";
		englishString[99] = "vo";
		japaneseString[99] = "ボ";
		englishString[100] = "vu";
		japaneseString[100] = "ブ";
		englishString[101] = "ri";
		japaneseString[101] = "リ";
		englishString[102] = "mo";
		japaneseString[102] = "モ";
		englishString[103] = "fa";
		japaneseString[103] = "ファ";
		englishString[104] = "fe";
		japaneseString[104] = "フェ";
		englishString[105] = "f•";
		japaneseString[105] = "ッフ";

		englishString[106] = "du";
		japaneseString[106] = "ドゥ";
		englishString[107] = "di";
		japaneseString[107] = "ディ";
		englishString[108] = "do";
		japaneseString[108] = "ド";
		englishString[109] = "fi";
		japaneseString[109] = "フィ";
		englishString[110] = "fo";
		japaneseString[110] = "フォ";
		englishString[111] = "gi";
		japaneseString[111] = "ヒ";
		englishString[112] = "go";
		japaneseString[112] = "ゴ";
		englishString[113] = "ne";
		japaneseString[113] = "ネ";
		englishString[114] = "ga";
		japaneseString[114] = "ガ";
		englishString[115] = "fu";
		japaneseString[115] = "フ";
		englishString[116] = "g•";
		japaneseString[116] = "ッグ";

		englishString[117] = "de";
		japaneseString[117] = "デ";
		englishString[118] = "da";
		japaneseString[118] = "ダ";
		englishString[119] = "bo";
		japaneseString[119] = "ボ";
		englishString[120] = "bu";
		japaneseString[120] = "ブ";
		englishString[121] = "bi";
		japaneseString[121] = "ビ";
		englishString[122] = "be";
		japaneseString[122] = "ベ";
		englishString[123] = "b•";
		japaneseString[123] = "ッブ";
		englishString[124] = "ba";
		japaneseString[124] = "バ";
		englishString[125] = "c•";
		japaneseString[125] = "ック";
		englishString[126] = "ca";
		japaneseString[126] = "カ";
		englishString[127] = "cu";
		japaneseString[127] = "ク";

		englishString[128] = "d•";
		japaneseString[128] = "ッド";
		englishString[129] = "co";
		japaneseString[129] = "コ";
		englishString[130] = "ci";
		japaneseString[130] = "シ";
		englishString[131] = "ce";
		japaneseString[131] = "セ";
		englishString[132] = "gu";
		japaneseString[132] = "グ";
		englishString[133] = "ge";
		japaneseString[133] = "ヘ";
		englishString[134] = "me";
		japaneseString[134] = "メ";
		englishString[135] = "mi";
		japaneseString[135] = "ミ";
		englishString[136] = "ku";
		japaneseString[136] = "ク";
		englishString[137] = "ki";
		japaneseString[137] = "キ";
		englishString[138] = "la";
		japaneseString[138] = "ラ";
		englishString[139] = "le";
		japaneseString[139] = "レ";
		englishString[140] = "ma";
		japaneseString[140] = "マ";
		englishString[141] = "lu";
		japaneseString[141] = "ル";
		englishString[142] = "lo";
		japaneseString[142] = "ロ";
		englishString[143] = "li";
		japaneseString[143] = "リ";
		englishString[144] = "ke";
		japaneseString[144] = "ケ";
		englishString[145] = "ko";
		japaneseString[145] = "コ";
		englishString[146] = "ji";
		japaneseString[146] = "ヒ";
		englishString[147] = "je";
		japaneseString[147] = "ヘ";
		englishString[148] = "ja";
		japaneseString[148] = "ハ";
		englishString[149] = "na";
		japaneseString[149] = "ナ";
		englishString[150] = "ju";
		japaneseString[150] = "フ";
		englishString[151] = "jo";
		japaneseString[151] = "ホ";
		englishString[152] = "mu";
		japaneseString[152] = "ム";
		englishString[153] = "ka";
		japaneseString[153] = "カ";
		englishString[154] = "z";
		japaneseString[154] = "ス";
		englishString[155] = "x";
		japaneseString[155] = "クス";
		englishString[156] = "w";
		japaneseString[156] = "ウ";
		englishString[157] = "b";
		japaneseString[157] = "ブ";
		englishString[158] = "p";
		japaneseString[158] = "プ";
		englishString[159] = "c";
		japaneseString[159] = "ク";
		englishString[160] = "a";
		japaneseString[160] = "ア";
		englishString[161] = "o";
		japaneseString[161] = "オ";
		englishString[162] = "n";
		japaneseString[162] = "ン";
		englishString[163] = "y";
		japaneseString[163] = "イ";
		englishString[164] = "q";
		japaneseString[164] = "ック";
		englishString[165] = "s";
		japaneseString[165] = "ス";
		englishString[166] = "f";
		japaneseString[166] = "フ";
		englishString[167] = "g";
		japaneseString[167] = "グ";
		englishString[168] = "k";
		japaneseString[168] = "ック";
		englishString[169] = "h";
		// "h" is consumed but adds nothing: "Hana" loses its "H" on the first pass, and "ana" then
		// gives "アナ".
		japaneseString[169] = "";
		englishString[170] = "t";
		japaneseString[170] = "ト";

		englishString[171] = "e";
		japaneseString[171] = "エ";
		englishString[172] = "l";
		japaneseString[172] = "ル";
		englishString[173] = "v";
		japaneseString[173] = "ブ";
		englishString[174] = "d";
		japaneseString[174] = "ド";
		englishString[175] = "u";
		japaneseString[175] = "ウ";
		englishString[176] = "i";
		japaneseString[176] = "イ";
		englishString[177] = "r";
		japaneseString[177] = "ル";
		englishString[178] = "m";
		japaneseString[178] = "ム";
		englishString[179] = "•"; //for space
		japaneseString[179] = " ";


		// This key equals the one at 179, so by the last-match rule an input "•" becomes "-".
		englishString[180] = "•"; //for space
		japaneseString[180] = "-";
		//dictionary is over

		final int repcount = 100;
		// Counts outer passes; it bounds the loop when some character can never be consumed.
		int k=0;

		/*Main logic for translation from english to japanese */
		String translatedWord = "";
		String jaCharacter = "";
		String myChar ="";
		// Each pass tries prefixes of decreasing length, using whatever length the string has at
		// that moment.
		while(myString.length()>0) {
			for (int i=0; i < myString.length(); i++) {
				// The prefix length is the current length minus i. After a match shrinks the
				// string, later values of i test shorter prefixes, and the pass ends once i
				// reaches the new length.
				String s=myString.substring(0,myString.length()-i);
				for(int j=0; j < englishString.length; j++) {
					// The comparison ignores case, so "ANA" and "ana" give the same result; every
					// entry is scanned, so the last matching slot sets both values.
					if (s.equalsIgnoreCase(englishString[j])){
						jaCharacter = japaneseString[j];
						myChar = englishString[j];
					}
				}
				// When no key matched, jaCharacter is "" and nothing is appended.
				translatedWord += jaCharacter;

				StringBuilder sb = new StringBuilder(myString);
				// The matched key's length is cut from the front; with no match myChar is "" and
				// nothing is removed. Example: "ana" tries "ana" and "an" without a match, then
				// "a" gives "ア" and leaves "na".
				myString= sb.replace(0, myChar.length(), "").toString();
				jaCharacter="";
				myChar ="";
			}
			// stop on input that cannot be fully translated
			if (k >=repcount) {
				// A character with no key, such as a lone "j", is never removed, so passes repeat
				// until k reaches 100 and the whole name fails: "Raj" consumes "ra" and then
				// returns "". When every character has a key, each pass removes at least one, so
				// input of up to 100 such characters finishes within the limit.
				return "";
			}
			k++;
		}
		// Example: "Hana" takes two passes, "H" and then "ana", and returns "アナ".
		return translatedWord;
	}



	@Override
	public void onClick(View view) {
        // This guard lets nothing run when transliteration failed, even though the listeners are
        // always attached.
        if (!TextUtils.isEmpty(convertedText)) {
            switch (view.getId()) {
                case R.id.downloadbutton:
                    // Captures the rendered TextView, with its Japanese font and size, rather than
                    // drawing the string again.
                    Bitmap bm = convertToBitmap((TextView) findViewById(R.id.yourjapText));
                    try {
                        saveToSdCard(bm);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only the IOException from saving is reported here. A null bitmap is
                        // handled inside saveToSdCard.
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.errorsaving), Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.sharebutton:
                    // The dialog offers two routes: its positive button shares an image and its
                    // negative button shares text.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle(getResources().getString(R.string.Sharetxt));
                    alertDialog.setMessage(getResources().getString(R.string.Whatdoyouwanttoshare));
                    alertDialog.setPositiveButton(getResources().getString(R.string.Imagetxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Bitmap icon = convertToBitmap((TextView) findViewById(R.id.yourjapText));
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("image/jpeg");

                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            // JPEG at quality 100, encoded in memory first so the bytes can then
                            // be written out in one call.
                            icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            // A fixed name at the root of external storage, so each image share
                            // overwrites the previous file.
                            File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
                            try {
                                f.createNewFile();
                                FileOutputStream fo = new FileOutputStream(f);
                                fo.write(bytes.toByteArray());
                            } catch (IOException e) {
                                // A write failure is only logged, and the share chooser still
                                // opens.
                                e.printStackTrace();
                            }
                            // The stream URI is a fixed sdcard path, built apart from the
                            // directory used to create the file above.
                            share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temporary_file.jpg"));
                            startActivity(Intent.createChooser(share, getResources().getString(R.string.Shareimage)));
                        }
                    });

                    alertDialog.setNegativeButton(getResources().getString(R.string.text), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            // fromHtml followed by toString gives plain text with any markup
                            // removed.
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(convertedText).toString());
                            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.Sharevia)));
                        }
                    });
                    alertDialog.show();
                    break;
            }
        }
	}

	/**
	 * Writes the bitmap as a PNG into a JapaneseName folder on external storage. A null bitmap
	 * shows the error toast and writes nothing.
	 */
	private void saveToSdCard(Bitmap bm) throws IOException {
		if (bm != null) {
			String file_path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/JapaneseName";
			File dir = new File(file_path);
			// mkdirs also creates any missing parent folders. Its result is not checked, so a
			// failure surfaces as an IOException from the stream below.
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// The millisecond timestamp gives each save its own file name, so earlier saves are
			// kept.
			File file = new File(dir, "JapaneseName" + System.currentTimeMillis() + ".png");
			FileOutputStream fOut = new FileOutputStream(file);
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.savedToSD), Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.errorsaving), Toast.LENGTH_LONG).show();
		}
	}


	/**
	 * Enables and builds the view's drawing cache and returns the cached bitmap. That bitmap can
	 * be null, which saveToSdCard handles.
	 */
	private Bitmap convertToBitmap(TextView layout) {
		layout.setDrawingCacheEnabled(true);
		layout.buildDrawingCache();
		Bitmap bmp = layout.getDrawingCache();
		return bmp;
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
			// Fills the options menu from the main menu resource; returning true makes it show.
			getMenuInflater().inflate(R.menu.main, menu);
			return true;
	}



    @Override
    public boolean onOptionsItemSelected(MenuItem item){
	    // Any menu item closes this page before the default handling runs.
	    finish();
	    return super.onOptionsItemSelected(item);
    }


}
