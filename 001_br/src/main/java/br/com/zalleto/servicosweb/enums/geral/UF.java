/*
 * Lists the Brazilian federative units. Each carries its two-letter abbreviation, a name, a
 * two-digit DIPAM code and a "Sim"/"Não" dipamZfmAlc flag. Only fromDipamId does a lookup;
 * abbreviations are read through getId.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum UF {

    /**
     * DIPAM codes are not in alphabetical order: MS is "28" and TO is "29". No unit holds "09" or
     * "11". dipamZfmAlc is "Sim" only for AC, AP, AM, RO and RR.
     */
    AC("AC", "Acre", "01", "Sim"), AL("AL", "Alagoas", "02","Não"), AP("AP","Amapá", "03", "Sim"),
    AM("AM", "Amazonas", "04", "Sim"), BA("BA", "Bahia", "05","Não"), CE("CE","Ceará", "06","Não"),
    DF("DF", "Distrito Federal", "07","Não"), ES("ES", "Espírito Santo", "08","Não"), GO("GO", "Goiás", "10","Não"),
    MA("MA", "Maranhão", "12","Não"), MT("MT", "Mato Grosso", "13","Não"), MS("MS", "Mato Grosso do Sul", "28","Não"),
    MG("MG", "Minas Gerais", "14","Não"), PA("PA", "Pará", "15","Não"), PB("PB","Paraíba", "16", "Não"),
    PR("PR", "Paraná", "17","Não"), PE("PE", "Pernambuco", "18","Não"), PI("PI", "Piauí", "19","Não"),
    RJ("RJ", "Rio de Janeiro", "22","Não"), RN("RN","Rio Grande do Norte", "20","Não"), RS("RS", "Rio Grande do Sul", "21","Não"),
    RO("RO", "Rondônia", "23","Sim"), RR("RR", "Roraima", "24","Sim"), SC("SC", "Santa Catarina", "25","Não"),
    SP("SP","São Paulo", "26", "Não"), SE("SE", "Sergipe", "27","Não"), TO("TO", "Tocantins", "29","Não");

    private final String id;
    private final String descricao;
    private final String dipamId;
    private final String dipamZfmAlc;

    private UF(String id, String descricao, String dipamId, String dipamZfmAlc) {
        this.id = id;
        this.descricao = descricao;
        this.dipamId = dipamId;
        this.dipamZfmAlc = dipamZfmAlc;
    }

    /**
     * This is a linear, exact string match, so the leading zero matters: "05" returns BA, while
     * "5", null or "09" return null.
     */
    public static UF fromDipamId(String dipamId) {
        for (UF t : values()) {
            if (t.getDipamId().equals(dipamId)) {
                return t;
            }
        }
        return null;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    public String getDipamId() {
        return dipamId;
    }

    public String getDipamZfmAlc() {
        return dipamZfmAlc;
    }
}
