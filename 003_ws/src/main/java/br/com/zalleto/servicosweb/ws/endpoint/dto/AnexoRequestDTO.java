package br.com.zalleto.servicosweb.ws.endpoint.dto;

import java.io.Serializable;

import javax.ws.rs.FormParam;
import javax.ws.rs.core.MediaType;

import org.jboss.resteasy.annotations.providers.multipart.PartType;

/**
 * Multipart body of an attachment: the file description as JSON text and the file content.
 */
public class AnexoRequestDTO implements Serializable {

    @FormParam("json")
    @PartType(MediaType.TEXT_PLAIN)
    private String json;
    @FormParam("data")
    @PartType(MediaType.APPLICATION_OCTET_STREAM)
    private byte[] data;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
