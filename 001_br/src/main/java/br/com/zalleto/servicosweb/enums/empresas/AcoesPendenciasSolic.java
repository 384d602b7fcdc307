/*
 * Defines the kinds of pending item that can be raised on a company request, each carrying fixed
 * display settings and knowing which text field it reads and writes. The settings are a label, a
 * maximum length, dialog text and four flags. Callers pass any entity as a plain Object to
 * getCampo or setCampo, and the constant picks the field by testing the object's type with
 * instanceof. An object of an unhandled type, or null, makes getCampo return null and setCampo
 * change nothing. The shared base methods throw UnsupportedOperationException, so only the
 * operations a constant overrides itself can be used on it.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;

public enum AcoesPendenciasSolic implements AcoesPendenciasSolicLocal {

    /**
     * Works only on a LiEmpresasSolicPergunta and maps to its descricaoEsp field, with a 512
     * limit.
     */
    PERGUNTA("Pergunta", 512, "Informe a pergunta", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE) {
        
        @Override
        public Object getCampo(Object campo) {
            if (campo instanceof LiEmpresasSolicPergunta) {
                LiEmpresasSolicPergunta soliPerg = (LiEmpresasSolicPergunta) campo;
                return soliPerg.getDescricaoEsp();
            }            
            return null;
        }

        @Override
        public void setCampo(Object campo, String string) {
            if (campo instanceof LiEmpresasSolicPergunta) {
                LiEmpresasSolicPergunta soliPerg = (LiEmpresasSolicPergunta) campo;
                soliPerg.setDescricaoEsp(string);
            }
        }

        public void recuperarMetodo() {
        }
    },
    /**
     * Maps to the status reason field of three response entity types, and is the only constant
     * whose length setting is 256 instead of 512.
     */
    RESPOSTA("Motivo", 256, "Informe o motivo", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE) {

        @Override
        public Object getCampo(Object campo) {
            if (campo instanceof LiEmpresasSolicPerguntaResp) {
                LiEmpresasSolicPerguntaResp soliPerg = (LiEmpresasSolicPerguntaResp) campo;
                return soliPerg.getStatusMotivoSpr();
            } else if (campo instanceof LiEmpresasSolicDocprocResp) {
                LiEmpresasSolicDocprocResp soliDocProc = (LiEmpresasSolicDocprocResp) campo;
                return soliDocProc.getStatusMotivoSdr();
            } else if (campo instanceof LiEmpresasSolicDocResp) {
                LiEmpresasSolicDocResp soliDoc = (LiEmpresasSolicDocResp) campo;
                return soliDoc.getStatusMotivoSdr();
            }
            return null;
        }

        @Override
        public void setCampo(Object campo, String string) {
            // The type tests run in order and the first match wins, so an object that satisfied
            // more than one test would only have the earlier branch's field set.
            if (campo instanceof LiEmpresasSolicPerguntaResp) {
                LiEmpresasSolicPerguntaResp soliPerg = (LiEmpresasSolicPerguntaResp) campo;
                soliPerg.setStatusMotivoSpr(string);
            } else if (campo instanceof LiEmpresasSolicDocprocResp) {
                LiEmpresasSolicDocprocResp soliDocProc = (LiEmpresasSolicDocprocResp) campo;
                soliDocProc.setStatusMotivoSdr(string);
            } else if (campo instanceof LiEmpresasSolicDocResp) {
                LiEmpresasSolicDocResp soliDoc = (LiEmpresasSolicDocResp) campo;
                soliDoc.setStatusMotivoSdr(string);
            }
        }
    },
    /**
     * Maps to the observacoesEsd field of either a LiEmpresasSolicDoc or a LiEmpresasSolicDocproc;
     * getCampo and setCampo test the two types in opposite order.
     */
    DOCPROC("Oberva\u00e7\u00f5es", 512, "Observa\u00e7\u00f5es sobre o documento", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE) {

        @Override
        public Object getCampo(Object campo) {
            if (campo instanceof LiEmpresasSolicDoc) {
                LiEmpresasSolicDoc soliDoc = (LiEmpresasSolicDoc) campo;
                return soliDoc.getObservacoesEsd();
            } else if (campo instanceof LiEmpresasSolicDocproc) {
                LiEmpresasSolicDocproc soliDocProc = (LiEmpresasSolicDocproc) campo;
                return soliDocProc.getObservacoesEsd();
            }
            return null;
        }

        @Override
        public void setCampo(Object campo, String string) {
            if (campo instanceof LiEmpresasSolicDocproc) {
                LiEmpresasSolicDocproc soliDocProc = (LiEmpresasSolicDocproc) campo;
                soliDocProc.setObservacoesEsd(string);
            } else if (campo instanceof LiEmpresasSolicDoc) {
                LiEmpresasSolicDoc soliDoc = (LiEmpresasSolicDoc) campo;
                soliDoc.setObservacoesEsd(string);
            }
        }
    },
    /**
     * Read-only: it reads the same status reason fields as RESPOSTA but does not override
     * setCampo, so calling setCampo on it reaches the base method and throws
     * UnsupportedOperationException.
     */
    VIS_RESPOSTA("Motivo", 512, "Motivo pelo qual a resposta n\u00e3o atende", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE) {
        @Override
        public Object getCampo(Object campo) {
            if (campo instanceof LiEmpresasSolicPerguntaResp) {
                LiEmpresasSolicPerguntaResp soliPerg = (LiEmpresasSolicPerguntaResp) campo;
                return soliPerg.getStatusMotivoSpr();
            } else if (campo instanceof LiEmpresasSolicDocprocResp) {
                LiEmpresasSolicDocprocResp soliDocProc = (LiEmpresasSolicDocprocResp) campo;
                return soliDocProc.getStatusMotivoSdr();
            } else if (campo instanceof LiEmpresasSolicDocResp) {
                LiEmpresasSolicDocResp soliDoc = (LiEmpresasSolicDocResp) campo;
                return soliDoc.getStatusMotivoSdr();
            }
            return null;
        }
    },
    /**
     * The only constant with renderPanelArquivo set to true; it maps to comentarioSdr on the
     * document-process and document response entities, and a question response gives null.
     */
    RESPOSTA_DOCPROC("Resposta", 512, "Defina a resposta", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE) {

        @Override
        public Object getCampo(Object campo) {
            if (campo instanceof LiEmpresasSolicDocprocResp) {
                LiEmpresasSolicDocprocResp soliDocProc = (LiEmpresasSolicDocprocResp) campo;
                return soliDocProc.getComentarioSdr();
            } else if (campo instanceof LiEmpresasSolicDocResp) {
                LiEmpresasSolicDocResp soliDoc = (LiEmpresasSolicDocResp) campo;
                return soliDoc.getComentarioSdr();
            }
            return null;
        }

        @Override
        public void setCampo(Object campo, String string) {
            if (campo instanceof LiEmpresasSolicDocprocResp) {
                LiEmpresasSolicDocprocResp soliDocProc = (LiEmpresasSolicDocprocResp) campo;
                soliDocProc.setComentarioSdr(string);
            } else if (campo instanceof LiEmpresasSolicDocResp) {
                LiEmpresasSolicDocResp soliDoc = (LiEmpresasSolicDocResp) campo;
                soliDoc.setComentarioSdr(string);
            }
        }
    },
    /**
     * Read-only, with no setCampo override, so writing throws. For a question response it returns
     * descricaoSpr, which is the same field RESPOSTA_SOLICPERG edits, while for the two document
     * response types it returns comentarioSdr.
     */
    VIS_OBS_DOCPROCRESP("Coment\u00e1rios", 512, "Coment\u00e1rios da resposta", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE) {

        @Override
        public Object getCampo(Object campo) {
            if (campo instanceof LiEmpresasSolicPerguntaResp) {
                LiEmpresasSolicPerguntaResp soliPerg = (LiEmpresasSolicPerguntaResp) campo;
                return soliPerg.getDescricaoSpr();
            } else if (campo instanceof LiEmpresasSolicDocprocResp) {
                LiEmpresasSolicDocprocResp soliDocProc = (LiEmpresasSolicDocprocResp) campo;
                return soliDocProc.getComentarioSdr();
            } else if (campo instanceof LiEmpresasSolicDocResp) {
                LiEmpresasSolicDocResp soliDoc = (LiEmpresasSolicDocResp) campo;
                return soliDoc.getComentarioSdr();
            }
            return null;
        }
    },
    /**
     * The only constant with multipleUpload and renderPanelArqPerg both true, and it handles just
     * LiEmpresasSolicPerguntaResp through its descricaoSpr field.
     */
    RESPOSTA_SOLICPERG("Resposta", 512, "Defina a resposta", Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE) {

        @Override
        public Object getCampo(Object campo) {
            if (campo instanceof LiEmpresasSolicPerguntaResp) {
                LiEmpresasSolicPerguntaResp soliPerg = (LiEmpresasSolicPerguntaResp) campo;
                return soliPerg.getDescricaoSpr();
            } 
            return null;
        }

        @Override
        public void setCampo(Object campo, String string) {
            if (campo instanceof LiEmpresasSolicPerguntaResp) {
                LiEmpresasSolicPerguntaResp soliPerg = (LiEmpresasSolicPerguntaResp) campo;
                soliPerg.setDescricaoSpr(string);
            }
        }
    };
    /**
     * Each field is assigned once in the constructor and never changes, so every constant's
     * settings stay fixed for the life of the program.
     */
    private final String labelPergunta;
    private final int maxLenght;
    private final String textDlg;
    private final boolean readOnly;
    private final boolean renderPanelArquivo;
    private final boolean multipleUpload;
    private final boolean renderPanelArqPerg;

    /**
     * The Boolean.FALSE and Boolean.TRUE arguments in the constants are unboxed into these boolean
     * parameters. The fourth argument becomes readOnly, the fifth renderPanelArquivo, the sixth
     * multipleUpload and the seventh renderPanelArqPerg.
     */
    private AcoesPendenciasSolic(String label,
            int maxLength,
            String textoDlg,
            boolean isReadOnly,
            boolean showPanelArq,
            boolean multipleUpload, boolean renderPanelArqPerg) {
        this.labelPergunta = label;
        this.maxLenght = maxLength;
        this.textDlg = textoDlg;
        this.readOnly = isReadOnly;
        this.renderPanelArquivo = showPanelArq;
        this.multipleUpload = multipleUpload;
        this.renderPanelArqPerg = renderPanelArqPerg;
    }

    /**
     * @return the labelPergunta
     */
    public String getLabelPergunta() {
        return labelPergunta;
    }

    /**
     * @return the maxLenght
     */
    public int getMaxLenght() {
        return maxLenght;
    }

    /**
     * @return the textDlg
     */
    public String getTextDlg() {
        return textDlg;
    }

    /**
     * @return the readOnly
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * @return the renderPanelArquivo
     */
    public boolean isRenderPanelArquivo() {
        return renderPanelArquivo;
    }

    /**
     * @return the multipleUpload
     */
    public boolean isMultipleUpload() {
        return multipleUpload;
    }

    /**
     * @return the renderPanelArqPerg
     */
    public boolean isRenderPanelArqPerg() {
        return renderPanelArqPerg;
    }

    /**
     * Every constant overrides getCampo, so calls through any constant run the constant's own
     * version instead of this one.
     */
    @Override
    public Object getCampo(Object campo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Reached by VIS_RESPOSTA and VIS_OBS_DOCPROCRESP, which have no setCampo of their own, so any
     * write through them throws here.
     */
    @Override
    public void setCampo(Object campo, String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
