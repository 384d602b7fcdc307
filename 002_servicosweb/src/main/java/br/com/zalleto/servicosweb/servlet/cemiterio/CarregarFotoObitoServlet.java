/*
 * Streams the photo that the obito session bean returns for a company code and an obito code, sent
 * as JPEG. doGet sets the no-cache headers, reads both codes from the query, asks the injected
 * bean for the bytes and writes whatever came back. Any lookup or number-parsing failure is logged
 * and produces an empty body, not an error status.
 */
package br.com.zalleto.servicosweb.servlet.cemiterio;

import br.com.zalleto.servicosweb.business.cemiterio.SessionBeanObitoLocal;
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

public class CarregarFotoObitoServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanObito")
    private SessionBeanObitoLocal sessionBeanObito;

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

        resp.setContentType("image/jpeg");
        resp.setHeader("Pragma", "no-cache");
        resp.setHeader("Cache-Control", "no-cache");
        resp.setDateHeader("Expires", 0);

        byte[] imageToProcess = null;

        try {
            // With no query parameters at all the bean is never called and an empty body is sent.
            if (!req.getParameterMap().isEmpty()) {
                String codigoEmpresa = req.getParameter("codigoEmpresa");
                String codigoObito = req.getParameter("codigoObito");

                // Only an empty codigoObito skips the lookup. A missing one is null and passes
                // this test, so Integer.valueOf(null) throws NumberFormatException, which the
                // catch below logs. A non-numeric codigoEmpresa such as "abc" ends the same way.
                if (!"".equals(codigoObito)) {
                    imageToProcess = sessionBeanObito.recuperarFoto(Integer.valueOf(codigoEmpresa), Integer.valueOf(codigoObito));
                }
            }
        } catch (ZalletoException | NumberFormatException ex) {
            Logger.getLogger(CarregarFotoObitoServlet.class.getName()).log(Level.SEVERE, null, ex);
        }

        // try-with-resources closes the stream after the flush, so a null image still yields a
        // flushed, empty JPEG response.
        try (ServletOutputStream out = resp.getOutputStream()) {
            if (imageToProcess != null) {
                out.write(imageToProcess);
            }
            out.flush();
        }
    }

}
