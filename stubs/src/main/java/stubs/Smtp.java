package stubs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.subethamail.smtp.helper.SimpleMessageListener;
import org.subethamail.smtp.helper.SimpleMessageListenerAdapter;
import org.subethamail.smtp.server.SMTPServer;

/**
 * Stand-in for the SMTP server of the company row (GR_CAD_EMPRESA.SERVSMTP_EMP and PORTA_EMP,
 * localhost:2525): accepts every message the program sends, through SubEtha SMTP, and keeps each
 * one, as it came, in a file of its own (a number and the recipient, .eml) in the folder given.
 */
final class Smtp implements SimpleMessageListener {

    private final SMTPServer servidor;
    private final File pasta;
    private final AtomicInteger numero = new AtomicInteger();

    Smtp(int porta, File pasta) {
        this.pasta = pasta;
        servidor = new SMTPServer(new SimpleMessageListenerAdapter(this));
        servidor.setBindAddress(InetAddress.getLoopbackAddress());
        servidor.setPort(porta);
    }

    void iniciar() {
        pasta.mkdirs();
        servidor.start();
    }

    void parar() {
        servidor.stop();
    }

    int porta() {
        return servidor.getPort();
    }

    @Override
    public boolean accept(String remetente, String destinatario) {
        return true;
    }

    @Override
    public void deliver(String remetente, String destinatario, InputStream dados) throws IOException {
        String nome = String.format("%d-%04d-%s.eml", System.currentTimeMillis(), numero.incrementAndGet(), destinatario.replaceAll("[^A-Za-z0-9@._-]", "_"));
        Files.copy(dados, new File(pasta, nome).toPath());
    }
}
