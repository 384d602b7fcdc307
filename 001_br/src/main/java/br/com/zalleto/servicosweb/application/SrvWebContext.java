/*
 * A commons-chain Context backed by a raw HashMap, so keys and values are untyped.
 */
package br.com.zalleto.servicosweb.application;

import java.util.HashMap;

import org.apache.commons.chain.Context;

public class SrvWebContext extends HashMap implements Context {

    private static final long serialVersionUID = -4546356052220181067L;

}
