/*
 * Builds a PrimeFaces map model with up to two markers. One is fixed, placed at the company's
 * stored coordinates when both are present and parse as numbers. The other is draggable, placed at
 * the address that MapUtils geocodes from the given parts. carregarDados must run before
 * getPosicaoEnderecoSolicitado, and before getDefaultMapModel returns a model. Each call to
 * carregarDados replaces the model and the geocoding response.
 */
package br.com.zalleto.servicosweb.mb.diversos;

import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.map.GoogleGeoCodeResponse;
import br.com.zalleto.util.map.MapUtils;

import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.json.JSONException;
import org.primefaces.model.map.DefaultMapModel;
import org.primefaces.model.map.LatLng;
import org.primefaces.model.map.MapModel;
import org.primefaces.model.map.Marker;

@ManagedBean
@ViewScoped
public class MapMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Supplies the company record with coordinates and name; injected through
     * setServicosApplicationMB.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private MapModel defaultMapModel;
    private GoogleGeoCodeResponse googleGeoCodeResponse;
    /**
     * Set only when the company coordinates parse; a parse failure leaves the value from any
     * earlier call.
     */
    private LatLng prefeitura;
    private LatLng enderecoSolicitado;

    /**
     * Starts from a fresh model on every call, so repeated calls do not pile up markers.
     * Exceptions from geocoding are passed on to the caller, and in that case the new model holds
     * at most the company marker.
     */
    public void carregarDados(String identificacaoEnderecoSolicitado,
                              String logradouroTipo,
                              String logradouroTitulo,
                              String logradouroNome,
                              String logradouroNumero,
                              String bairro,
                              String cidade,
                              String uf
                              ) throws MalformedURLException, IOException, JSONException {

        defaultMapModel = new DefaultMapModel();

        // Both coordinates must be non-empty before parsing is tried.
        if (!Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getLatitudeEmp())
                && !Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getLongitudeEmp())) {

            try {
                prefeitura = new LatLng(Double.valueOf(servicosApplicationMB.getEmpresa().getLatitudeEmp()),
                        Double.valueOf(servicosApplicationMB.getEmpresa().getLongitudeEmp()));
                Marker prefeituraMarker = new Marker(prefeitura, servicosApplicationMB.getEmpresa().getNomeEmp());
                prefeituraMarker.setDraggable(false);
                prefeituraMarker.setIcon("/servicosweb/javax.faces.resource/markerCongress.png.jsf?ln=imagens/icones");
                defaultMapModel.addOverlay(prefeituraMarker);
            } catch (Exception e) {
                // invalid coordinates: the map is shown without this marker
            }
        }

        googleGeoCodeResponse = MapUtils.getGoogleGeoCodeResponse(logradouroTipo,
                logradouroTitulo,
                logradouroNome,
                logradouroNumero,
                bairro,
                cidade,
                uf);

        // Labels the marker with the caller's identification when one is given, otherwise with the
        // formatted address from the geocoding response.
        Marker markerEnderecoSolicitado = new Marker(new LatLng(googleGeoCodeResponse.getLatitude(), googleGeoCodeResponse.getLongitude()),
                Utils.isNullOrEmpty(identificacaoEnderecoSolicitado) ? googleGeoCodeResponse.getAddressFormatted() : identificacaoEnderecoSolicitado);
        // Draggable so the position can be moved on the page, unlike the fixed company marker.
        markerEnderecoSolicitado.setDraggable(true);
        markerEnderecoSolicitado.setIcon("/servicosweb/javax.faces.resource/markerOfficeBuilding.png.jsf?ln=imagens/icones");
        defaultMapModel.addOverlay(markerEnderecoSolicitado);
    }

    public MapModel getDefaultMapModel() {
        return defaultMapModel;
    }

    /**
     * Depends on carregarDados having run; before that googleGeoCodeResponse is null.
     */
    public String getPosicaoEnderecoSolicitado() {
        return googleGeoCodeResponse.getLatitudeLongitude().toString();
    }

    public LatLng getEnderecoSolicitado() {
        return enderecoSolicitado;
    }

    public void setEnderecoSolicitado(LatLng enderecoSolicitado) {
        this.enderecoSolicitado = enderecoSolicitado;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
