package br.com.zalleto.servicosweb.vo.sped.bloco0;

/**
 * Block 0 of an EFD ICMS/IPI file: the opening record 0000 with the filer's identification.
 */
public class Bloco0 {

    private Registro0000 registro0000;

    public Registro0000 getRegistro0000() {
        return registro0000;
    }

    public void setRegistro0000(Registro0000 registro0000) {
        this.registro0000 = registro0000;
    }
}
