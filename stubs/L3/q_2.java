package L3;

import com.lowagie.text.Phrase;

/**
 * PDF library phrase: a text in a font (OpenPDF's Phrase); the last argument is unused.
 */
public class q_2 extends Phrase {
    public q_2(String text, f_2 font, int unused) {
        super(text, font);
    }
}
