/*
 * Holds one C380 entry under the fixed tag "C380"; every unit value, quantity and code is kept as
 * a String, so no numeric conversion or rounding happens in this class.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

public class RegistroC380 {

    private final String reg = "C380";
    private String cod_mot_rest_compl;
    private String quant_conv;
    private String unid;
    private String vl_unit_conv;
    private String vl_unit_icms_na_operacao_conv;
    private String vl_unit_icms_op_conv;
    private String vl_unit_icms_op_estoque_conv;
    private String vl_unit_icms_st_estoque_conv;
    private String vl_unit_fcp_icms_st_estoque_conv;
    private String vl_unit_icms_st_conv_rest;
    private String vl_unit_fcp_st_conv_rest;
    private String vl_unit_icms_st_conv_compl;
    private String vl_unit_fcp_st_conv_compl;
    private String cst_icms;
    private String cfop;
}
