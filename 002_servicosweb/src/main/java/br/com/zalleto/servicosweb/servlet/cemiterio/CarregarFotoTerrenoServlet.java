/*
 * Streams the photo that the terreno session bean returns for a company code, a terreno code and a
 * photo type, sent as JPEG. doGet sets the no-cache headers, parses the three query values and
 * writes the bytes the bean returns. Parsing or lookup failures are logged, and the response body
 * stays empty.
 */
package br.com.zalleto.servicosweb.servlet.cemiterio;

import br.com.zalleto.servicosweb.business.cemiterio.SessionBeanTerrenoLocal;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CarregarFotoTerrenoServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanTerreno")
    private SessionBeanTerrenoLocal sessionBeanTerreno;

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

        // These headers are set before getOutputStream is used, because header changes made after
        // the body is written are not applied.
        resp.setContentType("image/jpeg");
        resp.setHeader("Pragma", "no-cache");
        resp.setHeader("Cache-Control", "no-cache");
        resp.setDateHeader("Expires", 0);

        byte[] imageToProcess = null;

        try {
            if (!req.getParameterMap().isEmpty()) {
                String codigoEmpresa = req.getParameter("codigoEmpresa");
                String codigoTerreno = req.getParameter("codigoTerreno");
                String tipoFoto = req.getParameter("tipoFoto");

                // Both codigoTerreno and tipoFoto must be non-empty. A missing value is null and
                // still passes this test, but its parse then throws NumberFormatException.
                if (!"".equals(codigoTerreno) && !"".equals(tipoFoto)) {
                    // tipoFoto must fit a byte (-128 to 127). For example "2" parses, while "300"
                    // throws NumberFormatException and leaves the image null.
                    imageToProcess = sessionBeanTerreno.recuperarTerrenoFoto(Integer.valueOf(codigoEmpresa), Integer.valueOf(codigoTerreno), Byte.valueOf(tipoFoto));
                }
            }
        } catch (ZalletoException | NumberFormatException ex) {
            Logger.getLogger(CarregarFotoTerrenoServlet.class.getName()).log(Level.SEVERE, null, ex);
        }

        // When no image was obtained, the stream is still flushed and closed, so the client gets
        // an empty body.
        try (ServletOutputStream out = resp.getOutputStream()) {
            if (imageToProcess != null) {
                out.write(imageToProcess);
            }
            out.flush();
        }
    }

}
