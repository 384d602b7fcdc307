/*
 * Defines the statuses a response to a question can take and, for each constant, how setting a
 * response to that status recomputes the status of the question that owns it. ATENDE, NAO_ATENDE
 * and DESCONSIDERADA each override atualizarStatusPergunta. They read the question's response
 * list, which is expected to contain the response passed in, then set the question's status and
 * return the same question object. NOVA keeps the enum-level method.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;
import br.com.zalleto.util.Utils;

public enum EmpresaSolicitacaoPerguntaRespostaStatus implements EmpresaSolicitacaoPerguntaRespostaStatusLocal {

    NOVA('N', "Nova"),
    /**
     * Any response that meets the question marks the question as met at once, without looking at
     * the other responses.
     */
    ATENDE('A', "Atende") {
        @Override
        public LiEmpresasSolicPergunta atualizarStatusPergunta(LiEmpresasSolicPergunta solicPergunta, LiEmpresasSolicPerguntaResp solicPerguntaResp) {
            solicPergunta.setStatus(EmpresaSolicitacaoPerguntaStatus.ATENDIDA);
            return solicPergunta;
        }

    },
    NAO_ATENDE('X', "Não Atende") {
        
        @Override
        public LiEmpresasSolicPergunta atualizarStatusPergunta(LiEmpresasSolicPergunta solicPergunta, LiEmpresasSolicPerguntaResp solicPerguntaResp) {
            // With only one response in the list, that response is taken to be the one being
            // changed, so the question becomes not met; the list must not be null here, or size()
            // throws.
            if (solicPergunta.getLiEmpresasSolicPerguntaRespList().size() == 1) {
                solicPergunta.setStatus(EmpresaSolicitacaoPerguntaStatus.NAO_ATENDIDA);
                return solicPergunta;
            }

            boolean atende = Boolean.FALSE;

            // A pergunta continua atendida se alguma outra resposta atende
            if (!Utils.isNullOrEmpty(solicPergunta.getLiEmpresasSolicPerguntaRespList())) {
                for (LiEmpresasSolicPerguntaResp resposta : solicPergunta.getLiEmpresasSolicPerguntaRespList()) {
                    // The response being changed is matched by equals and skipped, so only the
                    // other responses decide; the loop stops at the first other ATENDE.
                    if (resposta.equals(solicPerguntaResp)) {
                        continue;
                    }

                    if (resposta.getStatus() == EmpresaSolicitacaoPerguntaRespostaStatus.ATENDE) {
                        atende = Boolean.TRUE;
                        break;
                    }
                }
            }

            // Example: responses [ATENDE, this NAO_ATENDE] give ATENDIDA, while [NOVA, this
            // NAO_ATENDE] give NAO_ATENDIDA.
            solicPergunta.setStatus(atende ? EmpresaSolicitacaoPerguntaStatus.ATENDIDA : EmpresaSolicitacaoPerguntaStatus.NAO_ATENDIDA);
            
            return solicPergunta;
        }

    },
    DESCONSIDERADA('-', "Desconsiderada") {
        
        @Override
        public LiEmpresasSolicPergunta atualizarStatusPergunta(LiEmpresasSolicPergunta solicPergunta, LiEmpresasSolicPerguntaResp solicPerguntaResp) {

            boolean atendida = Boolean.FALSE;
            boolean naoAtende = Boolean.FALSE;

            // A single response is taken to be the one being discarded, so the question goes back
            // to SOLICITADA.
            if (solicPergunta.getLiEmpresasSolicPerguntaRespList().size() == 1) {
                solicPergunta.setStatus(EmpresaSolicitacaoPerguntaStatus.SOLICITADA);
                return solicPergunta;
            }

            // A question already at SOLICITADA is returned unchanged; otherwise the other
            // responses are scanned, and an ATENDE among them wins over any NAO_ATENDE.
            if (solicPergunta.getStatus() != EmpresaSolicitacaoPerguntaStatus.SOLICITADA) {
                for (LiEmpresasSolicPerguntaResp resposta : solicPergunta.getLiEmpresasSolicPerguntaRespList()) {
                    if (!resposta.equals(solicPerguntaResp) && resposta.getStatus() == EmpresaSolicitacaoPerguntaRespostaStatus.ATENDE) {
                        atendida = Boolean.TRUE;
                        break;
                    }
                    // naoAtende stays true once any other response is NAO_ATENDE; reaching the
                    // discarded response sets it only while it is still false, so an earlier true
                    // is never cleared.
                    if(!naoAtende){
                    naoAtende = (resposta.equals(solicPerguntaResp) ? Boolean.FALSE : resposta.getStatus() == EmpresaSolicitacaoPerguntaRespostaStatus.NAO_ATENDE);
                }
                }
                // Example: other responses [NAO_ATENDE, ATENDE] give ATENDIDA, [NAO_ATENDE, NOVA]
                // give NAO_ATENDIDA, and only NOVA or DESCONSIDERADA responses leave the question
                // at SOLICITADA.
                if (atendida) {
                    solicPergunta.setStatus(EmpresaSolicitacaoPerguntaStatus.ATENDIDA);
                    return solicPergunta;
                }
                if (naoAtende) {
                    solicPergunta.setStatus(EmpresaSolicitacaoPerguntaStatus.NAO_ATENDIDA);
                    return solicPergunta;
                }
                
                solicPergunta.setStatus(EmpresaSolicitacaoPerguntaStatus.SOLICITADA);
            }

            return solicPergunta;
        }
    };

    private final Character id;
    private final String descricao;

    private EmpresaSolicitacaoPerguntaRespostaStatus(Character id, String descricao) {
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
     * Linear lookup by character code; 'X' returns NAO_ATENDE, and null or an unknown code returns
     * null.
     */
    public static EmpresaSolicitacaoPerguntaRespostaStatus get(Character id) {
        for (EmpresaSolicitacaoPerguntaRespostaStatus t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Used by any constant without its own override, which here is only NOVA; calling it throws
     * UnsupportedOperationException.
     */
    @Override
    public LiEmpresasSolicPergunta atualizarStatusPergunta(LiEmpresasSolicPergunta solicPergunta, LiEmpresasSolicPerguntaResp solicPerguntaResp) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
