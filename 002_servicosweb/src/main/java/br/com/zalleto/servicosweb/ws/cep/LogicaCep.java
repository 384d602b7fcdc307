package br.com.zalleto.servicosweb.ws.cep;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidade;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidadeLocal;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.util.EjbUtil;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.rmi.RemoteException;

public class LogicaCep {

    private final char SEPARADOR = "|".charAt(0);
    private final String END_POINT = System.getProperty("servicosweb.url.cep", "http://cep-service.example:5660/CepService/WebCep.dll/soap/IcoWebCep");
    private final Integer ID_NULO = 0;

    /**
     * Método que recupera as informações do endereço com base no cep informado no Web Service de CEP.
     *
     * @param contribuinte populado com o cep
     * @return retorna o contribuinte com as informações carregadas
     * @throws ZalletoException
     */
    public ContribuinteVO recuperarEndereco(ContribuinteVO contribuinte) throws ZalletoException {

        // Retorno será retornado no formato LOGRADOURO|BAIRRO|CIDADE|UF|

        String result = recuperarEnderecoPorCep(contribuinte.getEnderecoCep());

        // Fields are read in sequence. Each result's code is the start of the next field, so the
        // order logradouro, bairro, cidade must match the reply layout.
        Integer index = 0;
        CodigoDescricao indexComResultado = recuperarLogradouro(index, result);

        // A null result means nothing is left to read, and the later fields then also come back
        // null.
        if (indexComResultado != null) {
            index = Integer.parseInt(indexComResultado.getCodigo());
            // The reply carries only text, so the logradouro and bairro get id ID_NULO.
            contribuinte.setEnderecoLogradouro(new CodigoDescricao(ID_NULO, indexComResultado.getDescricao()));
        }

        indexComResultado = recuperarBairro(index, result);

        if (indexComResultado != null) {
            index = Integer.parseInt(indexComResultado.getCodigo());
            contribuinte.setEnderecoBairro(new CodigoDescricao(ID_NULO, indexComResultado.getDescricao()));
        }

        indexComResultado = recuperarCidade(index, result);

        if (indexComResultado != null) {
            // The city is matched by name. An unknown name sets an empty CodigoDescricao,
            // replacing any earlier city.
            SessionBeanCidadeLocal ejbCidade = (SessionBeanCidadeLocal) EjbUtil.lookupEar(SessionBeanCidade.class);
            CodigoDescricao cidade = ejbCidade.recuperarPorNome(indexComResultado.getDescricao());
            if (cidade == null) {
                contribuinte.setEnderecoCidade(new CodigoDescricao());
            } else {
                contribuinte.setEnderecoCidade(cidade);
            }
        }

        return contribuinte;
    }

    /**
     * Método que recupera as informações do CEP pelo Web Service de CEP
     *
     * @param cep o cep é informado sem formatação
     * @return retorna o endereço encontrado para o cep
     * @throws ZalletoException caso não seja possível consultar o Web Service
     */
    public String recuperarEnderecoPorCep(String cep) throws ZalletoException {

        // A new proxy is made on every call, always pointed at END_POINT.
        IcoWebCep fiorilliweb = new IcoWebCepProxy(END_POINT);

        // Remove caracteres de formatação
        cep = Formatacao.remove_caracteres(cep);

        try {

            return fiorilliweb.buscaCEP(cep);

        } catch (RemoteException ex) {
            // Dispara erro caso não consiga conectar no servidor de CEP
            throw new ZalletoException("webServiceCep.erro");
        }

    }

    public CodigoDescricao recuperarLogradouro(Integer indexInicial, String result) {
        return recuperarCampo(indexInicial, result);
    }

    public CodigoDescricao recuperarBairro(Integer indexInicial, String result) {
        return recuperarCampo(indexInicial, result);
    }

    public CodigoDescricao recuperarCidade(Integer indexInicial, String result) {
        return recuperarCampo(indexInicial, result);
    }

    /* Retorna o campo a partir de indexInicial até o separador; o código é o índice do próximo campo. */
    public CodigoDescricao recuperarCampo(Integer indexInicial, String result) {
        // A field must start before the last character. Null or empty result, or an index at or
        // past length - 1, gives null.
        if (!Utils.isNullOrEmpty(result) && (indexInicial < result.length() - 1)) {
            int fim = indexInicial;
            // Stops at the first separator. Without one, the field runs to the end of the string.
            for (char letra : result.substring(indexInicial, result.length()).toCharArray()) {
                if (SEPARADOR == letra) {
                    break;
                }
                fim++;
            }
            String campo = result.substring(indexInicial, fim);
            // ++fim skips the separator. Example: "RUA A|CENTRO|" from 0 gives "RUA A" with code
            // 6, the start of "CENTRO".
            return new CodigoDescricao(++fim, campo);

        } else {
            return null;
        }
    }
}
