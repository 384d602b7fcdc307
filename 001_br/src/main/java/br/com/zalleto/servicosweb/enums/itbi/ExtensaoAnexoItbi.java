/*
 * Lists the accepted attachment file extensions, each with a numeric id and a MIME content type;
 * lookups resolve by id or by extension text, ignoring the case of the input.
 */
package br.com.zalleto.servicosweb.enums.itbi;

public enum ExtensaoAnexoItbi {

    PDF(1, "PDF", "application/pdf"),
    DOCX(2, "DOCX", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    TXT(3, "TXT", "text/*"),
    PNG(4, "PNG", "image/png"),
    JPEG(5, "JPEG", "image/jpeg"),
    /**
     * JPEG and JPG are separate constants with the same image/jpeg content type.
     */
    JPG(6, "JPG", "image/jpeg");

    private final int id;
    private final String extensao;
    private final String contentType;

    private ExtensaoAnexoItbi(int id, String extensao, String contentType) {
        this.id = id;
        this.extensao = extensao;
        this.contentType = contentType;
    }

    public int getId() {
        return id;
    }

    public String getExtensao() {
        return extensao;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Upper-cases the input before comparing, so "pdf" and "Pdf" are valid; the extension is
     * expected without a leading dot, as ".pdf" matches nothing.
     */
    public static boolean isValid(String extensao) {
        for (ExtensaoAnexoItbi t : ExtensaoAnexoItbi.values()) {
            if (t.extensao.equals(extensao.toUpperCase())) {
                return true;
            }
        }
        return false;
    }

    public static ExtensaoAnexoItbi get(int id) {
        for (ExtensaoAnexoItbi t : ExtensaoAnexoItbi.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * Uses the same case-insensitive match as isValid, but returns the constant or null.
     */
    public static ExtensaoAnexoItbi get(String extensao) {
        for (ExtensaoAnexoItbi t : ExtensaoAnexoItbi.values()) {
            if (t.getExtensao().equals(extensao.toUpperCase())) {
                return t;
            }
        }
        return null;
    }
}
