/*
 * Declares the certificate operations. They check and fetch a GrCertidaocontrole by certificate
 * number, fetch the GrTexto for a company, module and certificate type, and derive a validity date
 * from a text and a base date. They also find a certificate by cadastro code, optionally on a
 * given date. The remaining overloads pair recuperar and gerar methods for property, mobiliário,
 * water and sewage, rural and taxpayer records; all return GrCertidaocontrole and differ only in
 * parameter types.
 */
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

public interface SessionBeanCertidaoLocal {

    /**
     * Takes the certificate number alone, with no company code, just like the single-argument
     * lookup below.
     */
    boolean isValid(String numeroCertidao);

    GrCertidaocontrole recuperarGrCertidaocontrole(String numeroCertidao);

    /**
     * Here tipoCer is a plain String, whereas the lookups below take the TipoCertidao enum.
     */
    GrTexto recuperarGrTextoCertidao(int codEmp, Modulo modulo, String tipoCer);

    /**
     * Takes no certificate, only the text record and a base date to compute from.
     */
    Date getDataValidadeCertidao(GrTexto textoCertidao, Date dataBase);

    /**
     * Keyed by company, cadastro code as a String, module and certificate type.
     */
    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String codigoCadastroImovel, Modulo modulo, TipoCertidao tipoCer);

    /**
     * Adds a Date to the key of the previous overload.
     */
    GrCertidaocontrole recuperarGrCertidaocontroleGeradaNaData(int codEmp, String codigoCadastroImovel, Modulo modulo, TipoCertidao tipoCer, Date data);

    /**
     * Only the property overloads also take cnpjEmpresa, a recuperarValoresVinculo flag and a
     * TipoConsultaImovel.
     */
    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String cnpjEmpresa, String exercicio, IpCadIptu ipCadIptu, TipoCertidao tipoCer, GrTexto grTexto, String ipRemoto, Integer nroDiasCertidaoNova, boolean recuperarValoresVinculo, TipoConsultaImovel tipo);

    /**
     * Only the MobiliarioVO overloads declare ZalletoException; the others throw no checked
     * exception.
     */
    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String exercicio, MobiliarioVO mobiliario, TipoCertidao tipo, GrTexto grTexto, String ipRemoto, Integer nroDiasCertidaoNova) throws ZalletoException;

    /**
     * Has the same seven-parameter shape as the MobiliarioVO overload, so only the static type of
     * the VO argument picks the overload at compile time.
     */
    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String exercicio, AguaEsgotoVO aguaEsgoto, TipoCertidao tipo, GrTexto grTexto, String ipRemoto, Integer nroDiasCertidaoNova);

    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String exercicio, RuralVO rural, TipoCertidao tipo, GrTexto grTexto, String ipRemoto, Integer nroDiasCertidaoNova);

    /**
     * nroDiasCertidaoNova is a boxed Integer, so callers may pass null; what null means is decided
     * by the implementation.
     */
    GrCertidaocontrole recuperarGrCertidaocontrole(int codEmp, String exercicio, ContribuinteVO contribuinte, TipoCertidao tipo, GrTexto grTexto, String ipRemoto, Integer nroDiasCertidaoNova);

    /**
     * Each VO type has a gerar overload with a GrTexto and one without, while the property variant
     * always takes one.
     */
    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String cnpjEmpresa, String exercicio, IpCadIptu ipCadIptu, GrTexto grTexto, TipoCertidao tipoCer, String ipRemoto, Integer nroDiasCertidaoNova, boolean recuperarValoresVinculo, TipoConsultaImovel tipo);

    /**
     * In the gerar overloads GrTexto comes before TipoCertidao, the reverse of the recuperar
     * overloads, so arguments must be ordered to suit each method.
     */
    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String exercicio, MobiliarioVO mobiliario, TipoCertidao tipo, String ipRemoto, Integer nroDiasCertidaoNova) throws ZalletoException;

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String exercicio, MobiliarioVO mobiliario, GrTexto grTexto, TipoCertidao tipo, String ipRemoto, Integer nroDiasCertidaoNova) throws ZalletoException;

    /**
     * The overload without GrTexto leaves choosing the text to the implementation; its GrTexto
     * twin follows.
     */
    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String exercicio, AguaEsgotoVO aguaEsgoto, TipoCertidao tipo, String ipRemoto, Integer nroDiasCertidaoNova);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String exercicio, AguaEsgotoVO aguaEsgoto, GrTexto grTexto, TipoCertidao tipo, String ipRemoto, Integer nroDiasCertidaoNova);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String exercicio, RuralVO rural, TipoCertidao tipo, String ipRemoto, Integer nroDiasCertidaoNova);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String exercicio, RuralVO rural, GrTexto grTexto, TipoCertidao tipo, String ipRemoto, Integer nroDiasCertidaoNova);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String exercicio, ContribuinteVO contribuinte, TipoCertidao tipo, String ipRemoto, Integer nroDiasCertidaoNova);

    GrCertidaocontrole gerarGrCertidaocontrole(int codEmp, String exercicio, ContribuinteVO contribuinte, GrTexto grTexto, TipoCertidao tipo, String ipRemoto, Integer nroDiasCertidaoNova);
}
