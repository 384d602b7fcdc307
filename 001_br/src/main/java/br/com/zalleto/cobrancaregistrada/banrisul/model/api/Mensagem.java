package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

/**
 * A message line of the title; the client sends none, so it carries no field yet.
 */
public class Mensagem {

}
