/*
 * Wraps a single Integer passed to the only constructor, so no instance exists without an explicit
 * value, though that value may be null.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco0;

public class Registro0002 {
    
    private Integer classEstabInd;

    public Registro0002(Integer classEstabInd) {
        this.classEstabInd = classEstabInd;
    }

    public Integer getClassEstabInd() {
        return classEstabInd;
    }

    public void setClassEstabInd(Integer classEstabInd) {
        this.classEstabInd = classEstabInd;
    }

}
