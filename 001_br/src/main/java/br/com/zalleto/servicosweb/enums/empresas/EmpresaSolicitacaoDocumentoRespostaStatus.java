/*
 * Lists the statuses an answer to a company's document request can take, each with a one-character
 * id and a label. ATENDE, NAO_ATENDE and DESCONSIDERADA recompute the status of the parent request
 * when an answer gets that status. atualizarStatus takes the request (LiEmpresasSolicDoc or
 * LiEmpresasSolicDocproc) and the answer, and sets an EmpresaSolicitacaoDocumentoStatus on the
 * request. It returns that same request object, or null when the argument types match neither
 * pair. Apart from ATENDE, the constants read the other answers from the request's own answer
 * list, so that list has to be populated before the call. get maps a stored id back to its
 * constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.util.Utils;

public enum EmpresaSolicitacaoDocumentoRespostaStatus implements EmpresaSolicitacaoDocumentorespostaStatusLocal {

    /**
     * NOVA has no body of its own, so atualizarStatus on it reaches the enum-level default and
     * throws UnsupportedOperationException.
     */
    NOVA('N', "Nova"),
    /**
     * Marks the request ATENDIDO without looking at any answer; documentoResposta is never read,
     * so it may be of any type or null.
     */
    ATENDE('A', "Atende") {
        @Override
        public Object atualizarStatus(Object documento, Object documentoResposta) {
            if (documento instanceof LiEmpresasSolicDoc) {
                LiEmpresasSolicDoc solicDoc = (LiEmpresasSolicDoc) documento;
                solicDoc.setStatus(EmpresaSolicitacaoDocumentoStatus.ATENDIDO);
                return solicDoc;
            }
            else if (documento instanceof LiEmpresasSolicDocproc) {
                LiEmpresasSolicDocproc solicDocumentoProcesso = (LiEmpresasSolicDocproc) documento;
                solicDocumentoProcesso.setStatus(EmpresaSolicitacaoDocumentoStatus.ATENDIDO);
                return solicDocumentoProcesso;
            }
            // Reached when documento is neither request type.
            return null;
        }
    },
    NAO_ATENDE('X', "Não Atende") {
        @Override
        public Object atualizarStatus(Object documento, Object documentoResposta) {
            if (documento instanceof LiEmpresasSolicDoc && documentoResposta instanceof LiEmpresasSolicDocResp) {
                LiEmpresasSolicDoc solicDoc = (LiEmpresasSolicDoc) documento;
                LiEmpresasSolicDocResp solicDocResp = (LiEmpresasSolicDocResp) documentoResposta;
                // When the list holds exactly one answer, the request becomes NAO_ATENDIDO without
                // any scan.
                if (solicDoc.getLiEmpresasSolicDocRespList().size() == 1) {
                    solicDoc.setStatus(EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO);
                    return solicDoc;
                }
                // Otherwise the request stays ATENDIDO if some other answer is ATENDE. Example:
                // answers [this one, an ATENDE, a NOVA] finds the ATENDE at the second entry,
                // breaks, and sets ATENDIDO; answers [this one, a NOVA, a NOVA] leaves atende
                // false and sets NAO_ATENDIDO.
                boolean atende = Boolean.FALSE;
                if (!Utils.isNullOrEmpty(solicDoc.getLiEmpresasSolicDocRespList())) {
                    for (LiEmpresasSolicDocResp resposta : solicDoc.getLiEmpresasSolicDocRespList()) {
                        // The equals check skips the answer being changed, whose stored status may
                        // still be ATENDE; statuses are enum constants, so == compares identity.
                        if (!resposta.equals(solicDocResp) && resposta.getStatus() == ATENDE) {
                            atende = Boolean.TRUE;
                            break;
                        }
                    }
                }
                solicDoc.setStatus(atende ? EmpresaSolicitacaoDocumentoStatus.ATENDIDO : EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO);
                return solicDoc;
            }
            else if (documento instanceof LiEmpresasSolicDocproc && documentoResposta instanceof LiEmpresasSolicDocprocResp) {
                LiEmpresasSolicDocproc solicDocProc = (LiEmpresasSolicDocproc) documento;
                LiEmpresasSolicDocprocResp solicDocProcresp = (LiEmpresasSolicDocprocResp) documentoResposta;
                if (solicDocProc.getLiEmpresasSolicDocprocRespList().size() == 1) {
                    solicDocProc.setStatus(EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO);
                    return solicDocProc;
                }
                boolean atende = Boolean.FALSE;
                if (!Utils.isNullOrEmpty(solicDocProc.getLiEmpresasSolicDocprocRespList())) {
                    for (LiEmpresasSolicDocprocResp resposta : solicDocProc.getLiEmpresasSolicDocprocRespList()) {
                        if (!resposta.equals(solicDocProcresp) && resposta.getStatus() == ATENDE) {
                            atende = Boolean.TRUE;
                            break;
                        }
                    }
                }
                solicDocProc.setStatus(atende ? EmpresaSolicitacaoDocumentoStatus.ATENDIDO : EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO);
                return solicDocProc;
            }
            // Also null when the pair is mixed, e.g. a LiEmpresasSolicDoc with a
            // LiEmpresasSolicDocprocResp.
            return null;
        }
    },
    DESCONSIDERADA('-', "Desconsiderada") {
        @Override
        public Object atualizarStatus(Object documento, Object documentoResposta) {
            if (documento instanceof LiEmpresasSolicDoc && documentoResposta instanceof LiEmpresasSolicDocResp) {
                LiEmpresasSolicDoc solicDoc = (LiEmpresasSolicDoc) documento;
                LiEmpresasSolicDocResp solicDocResp = (LiEmpresasSolicDocResp) documentoResposta;
                // Discarding the only answer returns the request to SOLICITADO.
                if (solicDoc.getLiEmpresasSolicDocRespList().size() == 1) {
                    solicDoc.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
                    return solicDoc;
                }
                boolean atendida = Boolean.FALSE;
                boolean naoAtende = Boolean.FALSE;
                // A request already SOLICITADO is returned unchanged. For any other status, the
                // other answers decide: any ATENDE gives ATENDIDO, else any NAO_ATENDE gives
                // NAO_ATENDIDO, else SOLICITADO.
                if (solicDoc.getStatus() != EmpresaSolicitacaoDocumentoStatus.SOLICITADO) {
                    for (LiEmpresasSolicDocResp resposta : solicDoc.getLiEmpresasSolicDocRespList()) {
                        if (!resposta.equals(solicDocResp) && resposta.getStatus() == ATENDE) {
                            atendida = Boolean.TRUE;
                            break;
                        }
                        else if (!naoAtende) {
                            // Once naoAtende is true it is no longer reassigned, so later answers
                            // cannot clear it. Example: request ATENDIDO with answers [this one, a
                            // NAO_ATENDE, a NOVA] finds no other ATENDE but sets naoAtende at the
                            // second entry, so the result is NAO_ATENDIDO.
                            naoAtende = (!resposta.equals(solicDocResp) && resposta.getStatus() == NAO_ATENDE);
                        }
                    }
                    //E caso hava alguma não atendida
                    if (atendida) {
                        solicDoc.setStatus(EmpresaSolicitacaoDocumentoStatus.ATENDIDO);
                        return solicDoc;
                    }
                    else if (naoAtende) {
                        solicDoc.setStatus(EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO);
                        return solicDoc;
                    }
                    else {
                        // No other answer is ATENDE or NAO_ATENDE, so the request goes back to
                        // waiting for answers.
                        solicDoc.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
                        return solicDoc;
                    }
                }
                return solicDoc;
            }

            else if (documento instanceof LiEmpresasSolicDocproc && documentoResposta instanceof LiEmpresasSolicDocprocResp) {
                // Same three-way rule for process-document requests and their answers.
                LiEmpresasSolicDocproc solicDocProc = (LiEmpresasSolicDocproc) documento;
                LiEmpresasSolicDocprocResp solicDocProcresp = (LiEmpresasSolicDocprocResp) documentoResposta;
                if (solicDocProc.getLiEmpresasSolicDocprocRespList().size() == 1) {
                    solicDocProc.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
                    return solicDocProc;
                }
                boolean atendida = Boolean.FALSE;
                boolean naoAtende = Boolean.FALSE;
                // As above, a request already SOLICITADO is returned as it is.
                if (solicDocProc.getStatus() != EmpresaSolicitacaoDocumentoStatus.SOLICITADO) {
                    for (LiEmpresasSolicDocprocResp resposta : solicDocProc.getLiEmpresasSolicDocprocRespList()) {
                        if (!resposta.equals(solicDocProcresp) && resposta.getStatus() == ATENDE) {
                            atendida = Boolean.TRUE;
                            break;
                        }
                        else if (!naoAtende) {
                            naoAtende = (!resposta.equals(solicDocProcresp) && resposta.getStatus() == NAO_ATENDE);
                        }
                    }
                    //E caso hava alguma não atendida
                    if (atendida) {
                        solicDocProc.setStatus(EmpresaSolicitacaoDocumentoStatus.ATENDIDO);
                        return solicDocProc;
                    }
                    else if (naoAtende) {
                        solicDocProc.setStatus(EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO);
                        return solicDocProc;
                    }
                    else {
                        solicDocProc.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
                        return solicDocProc;
                    }
                }
                return solicDocProc;
            }
            // Reached when the argument types match neither pair.
            return null;
        }
    };

    /**
     * Character code that get matches; each constant passes a non-null char literal, so it is
     * never null.
     */
    private final Character id;
    private final String descricao;

    private EmpresaSolicitacaoDocumentoRespostaStatus(Character id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public Character getId() {
        return id;
    }

    /**
     * Linear scan over values(); returns null for an unknown id or a null id, because
     * Character.equals(null) is false.
     */
    public static EmpresaSolicitacaoDocumentoRespostaStatus get(Character id) {
        for (EmpresaSolicitacaoDocumentoRespostaStatus t : EmpresaSolicitacaoDocumentoRespostaStatus.values()) {
            if (t.getId().equals(id)) return t;
        }
        return null;
    }

    @Override
    public Object atualizarStatus(Object documento, Object documentoResposta) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
