/*
 * Converts LiTipocadastro entities to and from LiTipocadastroDTO. Going out, the composite key is
 * flattened to codTpc; coming in, it is rebuilt with codEmpTpc set to 1. Dates move between Date
 * and Joda LocalDateTime, and null input returns null in both directions.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiTipocadastroDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastroPK;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDateTime;

@ApplicationScoped
public class LiTipoCadastroMapperImpl implements LiTipoCadastroMapper {

    @Override
    public LiTipocadastroDTO toDTO(LiTipocadastro entity) {
        if ( entity == null ) {
            return null;
        }

        LiTipocadastroDTO liTipocadastroDTO = new LiTipocadastroDTO();

        // A missing key gives null here, and the DTO's codTpc then keeps its default.
        Integer codTpc = entityLiTipocadastroPKCodTpc( entity );
        if ( codTpc != null ) {
            liTipocadastroDTO.setCodTpc( codTpc );
        }
        liTipocadastroDTO.setDescricaoTpc( entity.getDescricaoTpc() );
        liTipocadastroDTO.setLoginIncTpc( entity.getLoginIncTpc() );
        // Without this check, Joda would turn a null date into the current time.
        if ( entity.getDtaIncTpc() != null ) {
            liTipocadastroDTO.setDtaIncTpc( new LocalDateTime( entity.getDtaIncTpc() ) );
        }
        liTipocadastroDTO.setLoginAltTpc( entity.getLoginAltTpc() );
        if ( entity.getDtaAltTpc() != null ) {
            liTipocadastroDTO.setDtaAltTpc( new LocalDateTime( entity.getDtaAltTpc() ) );
        }

        return liTipocadastroDTO;
    }

    @Override
    public LiTipocadastro toEntity(LiTipocadastroDTO dto) {
        if ( dto == null ) {
            return null;
        }

        LiTipocadastro liTipocadastro = new LiTipocadastro();

        liTipocadastro.setLiTipocadastroPK( liTipocadastroDTOToLiTipocadastroPK( dto ) );
        liTipocadastro.setDescricaoTpc( dto.getDescricaoTpc() );
        liTipocadastro.setLoginIncTpc( dto.getLoginIncTpc() );
        // toDate() converts using the JVM default time zone.
        if ( dto.getDtaIncTpc() != null ) {
            liTipocadastro.setDtaIncTpc( dto.getDtaIncTpc().toDate() );
        }
        liTipocadastro.setLoginAltTpc( dto.getLoginAltTpc() );
        if ( dto.getDtaAltTpc() != null ) {
            liTipocadastro.setDtaAltTpc( dto.getDtaAltTpc().toDate() );
        }

        return liTipocadastro;
    }

    private Integer entityLiTipocadastroPKCodTpc(LiTipocadastro liTipocadastro) {
        if ( liTipocadastro == null ) {
            return null;
        }
        LiTipocadastroPK liTipocadastroPK = liTipocadastro.getLiTipocadastroPK();
        if ( liTipocadastroPK == null ) {
            return null;
        }
        // The value is a primitive int, so with a key present the code is always returned, 0
        // included.
        int codTpc = liTipocadastroPK.getCodTpc();
        return codTpc;
    }

    /**
     * A non-null DTO always gets a key. codTpc is copied only if present, so a null codTpc keeps
     * the PK's own default, and codEmpTpc is set to 1 regardless. For example, codTpc 4 gives the
     * key (4, 1).
     */
    protected LiTipocadastroPK liTipocadastroDTOToLiTipocadastroPK(LiTipocadastroDTO liTipocadastroDTO) {
        if ( liTipocadastroDTO == null ) {
            return null;
        }

        LiTipocadastroPK liTipocadastroPK = new LiTipocadastroPK();

        if ( liTipocadastroDTO.getCodTpc() != null ) {
            liTipocadastroPK.setCodTpc( liTipocadastroDTO.getCodTpc() );
        }
        liTipocadastroPK.setCodEmpTpc( Integer.parseInt( "1" ) );

        return liTipocadastroPK;
    }
}
