/*
 * SimpleDateFormat subclass that serializes formatting and parsing on the instance lock, because
 * SimpleDateFormat keeps a shared internal calendar that concurrent calls would corrupt.
 */
package br.com.zalleto.servicosweb.util;

import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A date format that may be shared between threads: formatting and parsing are synchronized, as
 * shared constants need.
 */
public class FormatoDataSincronizado extends SimpleDateFormat {

    private static final long serialVersionUID = 1L;

    /**
     * The pattern goes to SimpleDateFormat unchanged; an invalid pattern throws
     * IllegalArgumentException there.
     */
    public FormatoDataSincronizado(String padrao) {
        super(padrao);
    }

    @Override
    public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        return super.format(date, toAppendTo, pos);
    }

    @Override
    public synchronized Date parse(String text, ParsePosition pos) {
        // DateFormat.parse(String) calls this overload, so it is serialized as well.
        return super.parse(text, pos);
    }

    @Override
    public synchronized AttributedCharacterIterator formatToCharacterIterator(Object obj) {
        return super.formatToCharacterIterator(obj);
    }
}
