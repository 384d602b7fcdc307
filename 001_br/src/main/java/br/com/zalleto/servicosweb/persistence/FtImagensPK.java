/*
 * Holds the two int columns that together identify an FtImagens row and is embedded there as its
 * primary key. The fields are primitive, so an unset part is 0 rather than null. equals compares
 * both parts, and hashCode sums them so that it agrees with equals.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FtImagensPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "INDICE_IMG")
    private int indiceImg;
    @Basic(optional = false)
    @NotNull
    @Column(name = "SEQ_IMG")
    private int seqImg;

    public FtImagensPK() {
    }

    public FtImagensPK(int indiceImg, int seqImg) {
        this.indiceImg = indiceImg;
        this.seqImg = seqImg;
    }

    public int getIndiceImg() {
        return indiceImg;
    }

    public void setIndiceImg(int indiceImg) {
        this.indiceImg = indiceImg;
    }

    public int getSeqImg() {
        return seqImg;
    }

    public void setSeqImg(int seqImg) {
        this.seqImg = seqImg;
    }

    /**
     * Sums the two parts: (7, 1) gives 8, and so does (1, 7), while equals still tells them apart.
     * The int addition wraps on overflow without any error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += indiceImg;
        hash += seqImg;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FtImagensPK)) {
            return false;
        }
        FtImagensPK other = (FtImagensPK) object;
        if (this.indiceImg != other.indiceImg) {
            return false;
        }
        if (this.seqImg != other.seqImg) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FtImagensPK[ indiceImg=" + indiceImg + ", seqImg=" + seqImg + " ]";
    }
    
}
