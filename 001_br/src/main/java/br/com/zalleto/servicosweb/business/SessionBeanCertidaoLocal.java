package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.persistence.geral.GrCertidaocontrole;
import br.com.zalleto.servicosweb.persistence.geral.GrTexto;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;

/**
 * Certificate-control operations. The recuperar and gerar overloads are chosen by the registration
 * argument: IpCadIptu, MobiliarioVO, AguaEsgotoVO, RuralVO or ContribuinteVO.
 */
public interface SessionBeanCertidaoLocal {

    boolean isValid(String codigo);

    GrCertidaocontrole recuperarGrCertidaocontrole(String codigoGrCertidaoControle);

    GrTexto recuperarGrTextoCertidao(int codEmp, Modulo modulo, String tipoCer);

    Date getDataValidadeCertidao(GrTexto textoCertidao, Date dataValidadeMax);

    /**
     * These two overloads identify the certificate by Modulo instead of a registration.
     */
    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String tipoImp, Modulo modulo, TipoCertidao tipoCer);

    GrCertidaocontrole recuperarGrCertidaocontroleGeradaNaData(int codEmp, String tipoImp, Modulo modulo, TipoCertidao tipoCer, Date data);

    /**
     * Only the property overloads also take keySIA, an isHostGenerator flag and a
     * TipoConsultaImovel.
     */
    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String tipoImp, String keySIA, IpCadIptu imovel, TipoCertidao tipoCer, GrTexto textoCertidao, String dataValidade, Integer numero, boolean isHostGenerator, TipoConsultaImovel tipo);

    /**
     * Only the MobiliarioVO overloads declare ZalletoException; the others throw no checked
     * exception.
     */
    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String tipoImp, MobiliarioVO mobiliario, TipoCertidao tipo, GrTexto textoCertidao, String dataValidade, Integer numero) throws ZalletoException;

    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String tipoImp, AguaEsgotoVO aguaEsgoto, TipoCertidao tipo, GrTexto textoCertidao, String dataValidade, Integer numero);

    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String tipoImp, RuralVO rural, TipoCertidao tipo, GrTexto textoCertidao, String dataValidade, Integer numero);

    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String tipoImp, ContribuinteVO contribuinte, TipoCertidao tipo, GrTexto textoCertidao, String dataValidade, Integer numero);

    /**
     * Each VO type has a gerar overload with a GrTexto and one without, while the property variant
     * always takes one. dataValidade is passed as a String here, whereas getDataValidadeCertidao
     * yields a Date.
     */
    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String tipoImp, String keySIA, IpCadIptu imovel, GrTexto textoCertidao, TipoCertidao tipoCer, String dataValidade, Integer numero, boolean isHostGenerator, TipoConsultaImovel tipo);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String tipoImp, MobiliarioVO mobiliario, TipoCertidao tipo, String dataValidade, Integer numero) throws ZalletoException;

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String tipoImp, MobiliarioVO mobiliario, GrTexto textoCertidao, TipoCertidao tipo, String dataValidade, Integer numero) throws ZalletoException;

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String tipoImp, AguaEsgotoVO aguaEsgoto, TipoCertidao tipo, String dataValidade, Integer numero);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String tipoImp, AguaEsgotoVO aguaEsgoto, GrTexto textoCertidao, TipoCertidao tipo, String dataValidade, Integer numero);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String tipoImp, RuralVO rural, TipoCertidao tipo, String dataValidade, Integer numero);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String tipoImp, RuralVO rural, GrTexto textoCertidao, TipoCertidao tipo, String dataValidade, Integer numero);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String tipoImp, ContribuinteVO contribuinte, TipoCertidao tipo, String dataValidade, Integer numero);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String tipoImp, ContribuinteVO contribuinte, GrTexto textoCertidao, TipoCertidao tipo, String dataValidade, Integer numero);
}
