/*
 * Starts the configuration window for one session id and keeps a single window per id. cfg stores
 * the settings object statically, reads the launch mode and MMC flag from the parameters, and
 * stops early when the settings object is null. It then asks the shared FrameSat to find and raise
 * an existing window. Only when that lookup returns zero or less does it build, show and register
 * a new JFConfUC.
 */
package hob.proxy.conf_uc;

import hob.hlc.HlSet;
import hob.hlc.Sat;
import hob.hlc.util.FrameSat;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.MessageDialog;
import hob.tools.PNode;

import java.awt.Frame;
import java.util.Hashtable;

/**
* Implementation of the interface 'Sat' for agent type UC (Universal Client) of the 
* HOB Webservice Proxy. This class implements the procedures to start the UC configuration. After it's 
* processed, it returns a status code.<BR>
* 
* @see HlSet
* @see FrameSat
*  
*/
 public class SatConfUC implements Sat {
  
	 private static HlSet dscs_cla_hlset;
	 /**
	  * Created on the first call that gets past the null check, then reused by every later call
	  * and instance, so windows opened through other instances are found too.
	  */
	 private static FrameSat	dscs_cla_frmsat = null; 
	 private int  imc_frmsatstat;


	public int cfg(Frame dsp_parent,
                 String strp_sid, 
                 Character chp_type, 
                 HlSet dsp_hlset,
                 PNode dsp_pnd_trnsfr, 
                 Hashtable dsp_params) {

  this.dscs_cla_hlset = dsp_hlset;
	String strl_title = new String("HOB - Configuration of HOB WSP Universal Client, " 
                                 + HelperAWT.getStrVersion(1136));
	System.out.println(strl_title);
	System.out.println("SatConfUC: sID = " + strp_sid + ".");
       
  boolean bol_startedbyconfighidden = false;
  boolean bol_startedfrommmc = false;
  int iml_launchmode = 0;
  if (dsp_params != null) {
    if (dsp_params.get("launcher") != null) {
      iml_launchmode = (Integer)dsp_params.get("launcher");
      if (iml_launchmode == 3) { // launched by hidden configuration
        bol_startedbyconfighidden = true; } }  
    if (dsp_params.get("fromMMC") != null) {
      bol_startedfrommmc = (Boolean)dsp_params.get("fromMMC"); } }

  Frame theFrame = dsp_parent;
  if (theFrame == null) {
    // This fallback frame only parents the error box; JFConfUC still receives dsp_parent, even if
    // it is null.
    theFrame = new Frame(); }
	if (dscs_cla_hlset == null) {
	  JDlgShowMsg.swingMsgBox(theFrame, true, "HOB EA Administration", "SatConfUC-cfg: hlSet == null", 4, null, null );
	  // With launcher mode 3 the process exits with status 1 instead of returning -2.
	  return returnProcedure( -2, bol_startedbyconfighidden ); } 
  if (dscs_cla_frmsat == null) {
    dscs_cla_frmsat = new FrameSat(); }
	imc_frmsatstat = dscs_cla_frmsat.findInHTsetToFront(strp_sid);
	if (imc_frmsatstat <= 0) {
	  // Launch mode goes in the upper 16 bits and the MMC flag in bit 0, so launcher 3 from MMC
	  // gives 0x30001.
	  int iml_modeflags = iml_launchmode << 16;
    if (bol_startedfrommmc) {
      iml_modeflags |= 1; }
		try {
	  	JFConfUC jfConfUC = new JFConfUC(dsp_parent, dscs_cla_hlset, dsp_pnd_trnsfr, strp_sid, 
                                       dsp_params, iml_modeflags, dscs_cla_frmsat);
			jfConfUC.pack();
      jfConfUC.setVisible(true);
      imc_frmsatstat = dscs_cla_frmsat.addToSatHT(strp_sid, jfConfUC);
      // A failed registration is only logged; cfg still returns 1.
      if (imc_frmsatstat <= 0) {
        System.out.println("SatConfUC.cfg: 'classFrameSat.addToSatHT(...)' returns " + imc_frmsatstat + ".");}
      }
		catch (Exception excp) {
      excp.printStackTrace();
      MessageDialog.messageBox(dsp_parent, strl_title, strl_title + " cannot be launched: " + excp, 
                               196609);
      return -1; } }
  if (imc_frmsatstat < 0) {
	  System.out.println("SatConfUC.cfg: 'claFrmSt.findInHTsetToFront(...)' returns " + imc_frmsatstat + "."); }
	return 1;
	}

	/**
	 * Returns inp_ret unless asked to end the process.
	 */
	private int returnProcedure( int inp_ret, boolean bop_dosystemexit ) {
		if( bop_dosystemexit ) System.exit(1);
		return inp_ret;
	}

}
