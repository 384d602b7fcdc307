package br.com.zalleto.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Reads a message of a resource bundle and puts its arguments in the {0}, {1}... places.
 */
public abstract class ResourceBundleUtil {

    /**
     * A missing bundle or key throws java.util.MissingResourceException.
     */
    public static String getResourceMessage(String bundleName, String key, Object[] params) {
        return getResourceMessage(bundleName, key, params, Utils.getDefaultLocale());
    }

    public static String getResourceMessage(String bundleName, String key, Object[] params, Locale locale) {
        ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale != null ? locale : Utils.getDefaultLocale(),
                Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : ResourceBundleUtil.class.getClassLoader());
        String texto = bundle.getString(key);
        return params != null && params.length > 0 ? new MessageFormat(texto, bundle.getLocale()).format(params) : texto;
    }
}
