/*
 * Local EJB contract for LiEmpresasSolicParSetLe records. It declares one factory taking three
 * Integer codes and a method that turns a GrLeis list plus a LiEmpresasSolicParecerSetor into
 * LiEmpresasSolicParSetLe entries. It also declares three lookups, each keyed by codEmp and one
 * more int code.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.GrLeis;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLe;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoParecerSetorLeiLocal {

   /**
    * Only this method takes boxed Integer codes; the others take primitive int, so passing a null
    * Integer to those would throw NullPointerException at unboxing.
    */
   public LiEmpresasSolicParSetLe makeNewLiEmpresasSolicParSetLe(Integer codEmp, Integer codParecerSetor, Integer codLei);

   public List<LiEmpresasSolicParSetLe> adicionarLeis(int codEmp, List<GrLeis> leisSelecionadas, LiEmpresasSolicParecerSetor liSolicParecerSetor);

    public List<LiEmpresasSolicParSetLe> recuperarSoliciParSetLeis(int codEmp, int codSolicParecerSetor);

    public List<LiEmpresasSolicParSetLe> recuperarSolicParSetLeisCons(int codEmp, int codSolicParecerSetor);

    public List<LiEmpresasSolicParSetLe> recuperarLeisPorParecer(int codEmp, int codSolicParecer);

}
