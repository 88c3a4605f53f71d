package hob.proxy.conf_uc;

import hob.hlc.HlSet;
import hob.hlc.util.FileFilterHOB;
import hob.hlc.util.JFileChooserHOB;
import hob.hlc.utilc.HlSetUtil;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Table model for the proxy configuration rows of one user, which also widens a column when its
 * header is clicked. Every row holds 17 slots: 0 name, 1 port as String, 2 destination address, 3
 * and 4 socks_flags as Integer, 5 device name, 6 trace flag as Boolean, 7 protocol, 8 trace file,
 * 9 select_server, 10 incoming address, 11 cdh_class, 12 email_flags as Integer, 13 device name,
 * 14 id, 15 the whole record as XML, 16 an empty String.
 */
public class DmConfUC
		extends AbstractTableModel
		implements MouseListener
{
	private JFrame	dsc_parentjfrm;

	private ResourceBundle	dsc_res_uc;

	// data base class HlSet 
	private HlSet	dsc_cla_hlset;

	/**
	 * Stays null until addMouseListenerToHeaderInTable is called; mouseClicked does nothing while
	 * it is null.
	 */
	private	JTable	dsc_jtableview;

	/**
	 * Its length is the column count shown, independent of the 17 slots held per row.
	 */
	private String[]	strrc_colnames;

    // data type of the columns
    private Class[]	dsrc_cla_coltypes;
	
	// current user id
	private	String	strc_my_id;

	// data to be shown
	private	Vector	dsrc_vcdata[];
	
	// index of the last editable row; rows behind this index are shown disabled
	public	int	inc_idxlasteditablerow = -1;

	// control indication for the changed state of dsrc_vcdata
	private	boolean	boc_changed = false;
	
	// preset colors static table view
	private	Color	col_normtext;
	private	Color	col_normbkgrnd;
	private	Color	col_normseltext;
	private	Color	col_normselbkgrnd;
	private	Color	col_disabtext;
	private	Color	col_disabbkgrnd;
	private	Color	col_disabseltext;
	private	Color	col_disabselbkgrnd;

	/**
	 * Throws when loading the configuration files fails, so a constructed instance always has a
	 * row array.
	 */
	public	DmConfUC(JFrame dsp_jframe, HlSet dsp_clahlset, String strp_current_id, ResourceBundle dsp_resbu_uniclnt, String[] strrp_columnnames)
		throws Exception
	{
		super();

		dsc_parentjfrm = dsp_jframe;
		dsc_cla_hlset = dsp_clahlset;
		strc_my_id = strp_current_id;
		dsc_res_uc = dsp_resbu_uniclnt;

		strrc_colnames = strrp_columnnames;
		
		// no table view assigned by now: this happens with "addMouseListenerToHeaderInTable(tableView);" (see below)
		dsc_jtableview = null;

		m_initgenparams();
		m_getconffiles();
		m_getalltablecolors();
	}
	
	/**
	 * Loads all "hobk" files of the current user and rebuilds the row array. It increments
	 * inc_idxlasteditablerow once for every row of the first record, so the caller must set it to
	 * -1 first. The row array is replaced only after every record has been parsed, and any failure
	 * ends in an exception.
	 */
	protected void m_getconffiles()
		throws Exception
	{
		Vector[] dsrl_vc_hlsctr = null;

		// get all hobk-files from database, and store them in dsrl_vc_hlsctr
		try
		{
			dsrl_vc_hlsctr = dsc_cla_hlset.getfiles(strc_my_id, new String[]{"hobk"}, new int[]{2});
		}
		catch (Exception exc)
		{
			System.out.println("DmConfUC.m_getconffiles: dsc_cla_hlset.getfiles throws exception = " + exc.toString() + ".");
			exc.printStackTrace();
			throw exc;
		}

		// Exactly one result vector is expected; a null result or any other count is reported as
		// an exception.
		if (dsrl_vc_hlsctr != null && dsrl_vc_hlsctr.length == 1)
		{
		Vector	dsl_vccollect = new Vector();
		int		i, j;

			j = dsrl_vc_hlsctr[0].size();

			// the vector stored in dsrl_vc_hlsctr[0] holds triples of id, device name and file content
			i = 0;
			while (i < j)
			{
			String	strl_id;
			String	strl_dn;
			String	strl_nodename;
			String	strl_trcfn;
			byte[]	byrl_contnt;
			PNode	dsl_nd_fico;
			PNode	dsl_nd_namsubn;
			Vector	vDataOfARow;
			Enumeration	dsl_enu_ndco;
			int	inl_counter;
			int	inl1;

				// i advances by three for each record. After the first triple i is 3, which is the
				// test below used to recognise the first record.
				strl_id = (String) dsrl_vc_hlsctr[0].elementAt(i++);
				strl_dn = (String) dsrl_vc_hlsctr[0].elementAt(i++);
				byrl_contnt = (byte[]) dsrl_vc_hlsctr[0].elementAt(i++);

				if (byrl_contnt != null)
				{
					// for every port-name-subnode of the config-data record one table row is created
					dsl_nd_fico = new PNode(byrl_contnt);

					strl_nodename = null;
					dsl_enu_ndco = dsl_nd_fico.enumNodes();
					while (dsl_enu_ndco.hasMoreElements())
					{
						strl_nodename = (String) dsl_enu_ndco.nextElement();
						if (strl_nodename != null && strl_nodename.length() > 0)
						{
							// get the name subnode
							dsl_nd_namsubn = dsl_nd_fico.getNode(strl_nodename);
							strl_trcfn = dsl_nd_namsubn.readString("tracefile", "");
							// the initial capacity is the number of columns
							vDataOfARow = new Vector(17);
							// Slot 16 is not filled by the switch; the padding below adds an empty
							// String for it, so every row ends up with 17 elements.
							for (inl1 = 0; inl1 < 17; inl1 += 1)
							{
								switch (inl1)
								{
								case  0:
									vDataOfARow.add(strl_nodename);
									break;
								case  1:
									vDataOfARow.add(String.valueOf(dsl_nd_namsubn.readInt("proxy_port", -1)));
									break;
								case  2:
									vDataOfARow.add(dsl_nd_namsubn.readString("dest_ip_adr", ""));
									break;
								case  3:
								// Slots 3 and 4 both hold socks_flags.
								case  4:
									vDataOfARow.add(new Integer(dsl_nd_namsubn.readInt("socks_flags", 0)));
									break;
								case  5:
									// no device name for the first record
									if (i == 3)
									{
										vDataOfARow.add(new String(""));
									}
									else
									{
										vDataOfARow.add(new String(strl_dn));
									}
									break;
								case  6:
									if (strl_trcfn != null && strl_trcfn.length() > 0)
									{
										vDataOfARow.add(new Boolean(true));
									}
									else
									{
										vDataOfARow.add(new Boolean(false));
									}
									break;
								case  7:
									vDataOfARow.add(dsl_nd_namsubn.readString("protocol", ""));
									break;
								case  8:
									vDataOfARow.add(strl_trcfn);
									break;
								case  9:
									vDataOfARow.add(dsl_nd_namsubn.readString("select_server", ""));
									break;
								case 10:
									vDataOfARow.add(dsl_nd_namsubn.readString("proxy_in_ip", ""));
									break;
								case 11:
									vDataOfARow.add(dsl_nd_namsubn.readString("cdh_class", ""));
									break;
								case 12:
									vDataOfARow.add(new Integer(dsl_nd_namsubn.readInt("email_flags", 0)));
									break;
								case 13:
									vDataOfARow.add(strl_dn);
									break;
								case 14:
									vDataOfARow.add(strl_id);
									break;
								case 15:
									// the whole config-data PNode converted into an XML-stream
									vDataOfARow.add(dsl_nd_fico.encodeXML());
									break;
								}
							}
							// A record whose nodes all have empty names contributes no row.
							inl_counter = vDataOfARow.size();
							if (inl_counter < 17)
							{
								for (inl1 = inl_counter; inl1 < 17; inl1 += 1)
								{
									vDataOfARow.add(new String(""));
								}
							}
							dsl_vccollect.add(vDataOfARow);
							
							// only the rows of the first record are editable
							if (i == 3)
							{
								inc_idxlasteditablerow += 1;
							}
							
						}
					}
				}
			}
		
			// The rows of the first record come first, so rows 0..inc_idxlasteditablerow are
			// exactly the editable ones.
			dsrc_vcdata = new Vector[dsl_vccollect.size()];
			for (j = 0; j < dsrc_vcdata.length; j += 1)
			{
				dsrc_vcdata[j] = (Vector) dsl_vccollect.get(j);
			}
		}
		else
		{
System.out.println("DmConfUC.m_getconffiles: dsc_cla_hlset.getfiles returned invalid data or an invalid data structure.");
if (dsrl_vc_hlsctr != null && dsrl_vc_hlsctr.length != 1)
{
System.out.println("Calling dsc_cla_hlset.getfiles resulted in dsrl_vc_hlsctr.length found as " + dsrl_vc_hlsctr.length + ".");
}
Exception	dsl_excptn = new Exception("error in method m_getconffiles in class DmConfUC: invalid data or data structure in pvcHlSCtR");
			throw dsl_excptn;
		}
	}

	private	void m_initgenparams()
	{
		dsrc_cla_coltypes = new Class[17];
		for (int inl1 = 0; inl1 < 17; ++inl1)
		{
			switch (inl1)
			{
			case 3:
			case 4:
			case 12:
				dsrc_cla_coltypes[inl1] = Integer.class;
				break;
			case 6:
				dsrc_cla_coltypes[inl1] = Boolean.class;
				break;
			default:
				dsrc_cla_coltypes[inl1] = String.class;
				break;
			}
		}
		
	}
	
	/**
	 * Fills the eight row colors from the system colors. The disabled pairs are then corrected so
	 * that disabled text stays readable on its disabled background.
	 */
	private	void m_getalltablecolors()
	{
	Color	dsl_coltmpval;
	
		dsl_coltmpval = SystemColor.textText;
		// Builds a plain Color with the same RGBA values as the system color.
		col_normtext = new Color(dsl_coltmpval.getRed(), dsl_coltmpval.getGreen(), dsl_coltmpval.getBlue(), dsl_coltmpval.getAlpha());
		dsl_coltmpval = SystemColor.text;
		col_normbkgrnd = new Color(dsl_coltmpval.getRed(), dsl_coltmpval.getGreen(), dsl_coltmpval.getBlue(), dsl_coltmpval.getAlpha());
	
		dsl_coltmpval = SystemColor.textHighlightText;
		col_normseltext = new Color(dsl_coltmpval.getRed(), dsl_coltmpval.getGreen(), dsl_coltmpval.getBlue(), dsl_coltmpval.getAlpha());
		dsl_coltmpval = SystemColor.textHighlight;
		col_normselbkgrnd = new Color(dsl_coltmpval.getRed(), dsl_coltmpval.getGreen(), dsl_coltmpval.getBlue(), dsl_coltmpval.getAlpha());
	
		dsl_coltmpval = SystemColor.textInactiveText;
		col_disabtext = new Color(dsl_coltmpval.getRed(), dsl_coltmpval.getGreen(), dsl_coltmpval.getBlue(), dsl_coltmpval.getAlpha());
		col_disabbkgrnd = m_getdisabledbackgrndcolor(col_normtext, col_normbkgrnd);

		dsl_coltmpval = SystemColor.controlLtHighlight;
		col_disabseltext = new Color(dsl_coltmpval.getRed(), dsl_coltmpval.getGreen(), dsl_coltmpval.getBlue(), dsl_coltmpval.getAlpha());
		col_disabselbkgrnd = m_getdisabledbackgrndcolor(col_normseltext, col_normselbkgrnd);

	// after this point the colors should be reasonable(!) with respect to each other

	Color	dsrl_inoutcolor[] = new Color[6];
	int	inl_retval;
	
		dsrl_inoutcolor[0] = col_normtext;
		dsrl_inoutcolor[1] = col_normbkgrnd;
		dsrl_inoutcolor[2] = col_disabtext;
		dsrl_inoutcolor[3] = col_disabbkgrnd;
		dsrl_inoutcolor[4] = null;
		dsrl_inoutcolor[5] = null;
		
		// The outputs replace the disabled pair only when the method reports an adjustment (1 or
		// 2). The same six-element array is refilled for the selected pair below.
		inl_retval = m_getreasonabledisabledcolors(dsrl_inoutcolor);
		if (inl_retval > 0)
		{
			col_disabtext = dsrl_inoutcolor[4];
			col_disabbkgrnd = dsrl_inoutcolor[5];
		}
		
		dsrl_inoutcolor[0] = col_normseltext;
		dsrl_inoutcolor[1] = col_normselbkgrnd;
		dsrl_inoutcolor[2] = col_disabseltext;
		dsrl_inoutcolor[3] = col_disabselbkgrnd;
		dsrl_inoutcolor[4] = null;
		dsrl_inoutcolor[5] = null;
		
		inl_retval = m_getreasonabledisabledcolors(dsrl_inoutcolor);
		if (inl_retval > 0)
		{
			col_disabseltext = dsrl_inoutcolor[4];
			col_disabselbkgrnd = dsrl_inoutcolor[5];
		}
	}


	/**
	 * Derives a disabled background by moving the normal background away from whichever of white
	 * or black it is nearer to. The move is limited to two thirds of the step when the step
	 * exceeds 64. Example: white 255,255,255 gives darker() 178 per channel, a difference of -77,
	 * which is then reduced to -154/3 = -51, so the result is 204,204,204.
	 */
	private	static	final	Color	m_getdisabledbackgrndcolor(Color dsp_col_normtext, Color dsp_col_normbkgrnd)
	{
	Color	dsl_col_disabledbkgd;
	int[]	imrl_colcmp = new int[6];

		imrl_colcmp[0] = Math.abs(compareColors(dsp_col_normbkgrnd, Color.white));
		imrl_colcmp[1] = Math.abs(compareColors(dsp_col_normbkgrnd, Color.black));
		if (imrl_colcmp[0] == imrl_colcmp[1])
		{
			// equivalence to white and black for dsp_col_normbkgrnd ==> need for further investigation 
			imrl_colcmp[2] = Math.abs(compareColors(dsp_col_normtext, Color.white));
			imrl_colcmp[3] = Math.abs(compareColors(dsp_col_normtext, Color.black));
			if (imrl_colcmp[2] < imrl_colcmp[3])
			{
				// foreground color being closer to white than to black
				dsl_col_disabledbkgd = dsp_col_normbkgrnd.darker();
			}
			else
			{
				if (imrl_colcmp[2] > imrl_colcmp[3])
				{
					// foreground color being closer to black than to white
					dsl_col_disabledbkgd = dsp_col_normbkgrnd.brighter();
				}
				else
				{
					// no affinity preference, i.e. equivalence of black and white
					dsl_col_disabledbkgd = dsp_col_normbkgrnd;
				}
			}
		}
		else
		{
			// dsp_col_normbkgrnd is closer to black or to white
			if (imrl_colcmp[0] < imrl_colcmp[1])
			{
				// dsp_col_normbkgrnd is closer to white
				dsl_col_disabledbkgd = dsp_col_normbkgrnd.darker();
			}
			else
			{
				// dsp_col_normbkgrnd is closer to black
				dsl_col_disabledbkgd = dsp_col_normbkgrnd.brighter();
			}
		}
		imrl_colcmp[4] = compareColors(dsp_col_normbkgrnd, dsl_col_disabledbkgd);
		imrl_colcmp[5] = Math.abs(imrl_colcmp[4]);
		if (imrl_colcmp[5] > 64)
		{
			// the brightness difference obtained by taking the brighter or darker color is > 64 (i.e. > 25% of the scope 255) ==> the difference is reduced to
			// two thirds of that one obtained with brighter or darker
			imrl_colcmp[4] = ( (imrl_colcmp[4] * 2) / 3);
			// each channel kept within 0..255
			dsl_col_disabledbkgd = new Color(Math.max(0, Math.min(255, dsp_col_normbkgrnd.getRed() + imrl_colcmp[4])), Math.max(0, Math.min(255, dsp_col_normbkgrnd.getGreen() + imrl_colcmp[4])), Math.max(0, Math.min(255, dsp_col_normbkgrnd.getBlue() + imrl_colcmp[4])), dsp_col_normbkgrnd.getAlpha());
		}
		
		return dsl_col_disabledbkgd;
	}

	/**
	 * Returns -1 for a null array, -2 for fewer than 6 elements, 0 when the disabled pair already
	 * differs by at least 133 in brightness, and 1 or 2 when it wrote new colors to elements 4 and
	 * 5. On 0, elements 4 and 5 are left as passed, so callers must read them only for a positive
	 * result. Elements 2 and 3 of the caller's array may come back swapped.
	 */
	private	static	final	int m_getreasonabledisabledcolors(Color[] dsrp_inoutcolor)
	{
	/* the function's input/output controlling parameters:
		input
			dsrp_inoutcolor[0]:		normal text color
			dsrp_inoutcolor[1]:		normal background color
			dsrp_inoutcolor[2]:		disabled text color
			dsrp_inoutcolor[3]:		disabled background color
		output
			dsrp_inoutcolor[4]:		reasonable(!) disabled text color
			dsrp_inoutcolor[5]:		reasonable(!) disabled background color
	*/
	int	inl_retval = 0;
	int[]	imrl_colcmp;
	Color	dsl_coltmpval;
	int	inl1;

		if (dsrp_inoutcolor == null)
		{
			return -1;
		}
		
		if (dsrp_inoutcolor.length < 6)
		{
			return -2;
		}
		
		imrl_colcmp = new int[5];
		
		// compare normal text (element 0 in the passed array) and normal background (element 1)
		imrl_colcmp[0] = compareColors(dsrp_inoutcolor[0], dsrp_inoutcolor[1]);
		// For a light-on-dark scheme the disabled pair is turned so that element 2 is the darker
		// one; the pair is turned back before returning.
		if (imrl_colcmp[0] < 0)
		{
			// normal text color is brighter than normal background color ==> swap disabled text and disabled background
			dsl_coltmpval = dsrp_inoutcolor[2];
			dsrp_inoutcolor[2] = dsrp_inoutcolor[3];
			dsrp_inoutcolor[3] = dsl_coltmpval;
		}
		
		// now compare disabled text color (element 2) and disabled background (element 3)
		imrl_colcmp[1] = compareColors(dsrp_inoutcolor[2], dsrp_inoutcolor[3]);
		if (imrl_colcmp[1] < 0)
		{
			// disabled text color is brighter than disabled background color
			dsl_coltmpval = dsrp_inoutcolor[2];
			dsrp_inoutcolor[2] = dsrp_inoutcolor[3];
			dsrp_inoutcolor[3] = dsl_coltmpval;
			imrl_colcmp[1] = -imrl_colcmp[1];
System.out.println("DmConfUC: Disabled text colors exchanged.");
		}

		// Below 133 the pair is pushed apart until the gap reaches 144 or the step limit is used
		// up. The gap between the two limits keeps colors that only just pass from being adjusted
		// again.
		if (imrl_colcmp[1] < 133)
		{
			// disabled text color and disabled background color are too close in brightness ==> adjust them
			
			// evaluate difference disabled text color to black and difference white to disabled background color
			imrl_colcmp[2] = compareColors(dsrp_inoutcolor[2], Color.black);
			imrl_colcmp[3] = compareColors(Color.white, dsrp_inoutcolor[3]);
			
			// Both values are zero or negative, so the absolute values are distances: text from
			// black and background from white. The side that is nearer its limit stays (nearly)
			// fixed and the other side is moved.
			if (Math.abs(imrl_colcmp[3]) <= Math.abs(imrl_colcmp[2]))
			{
				if (Math.abs(imrl_colcmp[3]) > 15)
				{
					// The background color deviates more than 15 from white ==> take a slightly brighter version as basis for further investigation
					dsrp_inoutcolor[5] = new Color(
						Math.min(255, dsrp_inoutcolor[3].getRed() + 8), 
						Math.min(255, dsrp_inoutcolor[3].getGreen() + 8), 
						Math.min(255, dsrp_inoutcolor[3].getBlue() + 8), 
						dsrp_inoutcolor[3].getAlpha());
				}
				else
				{
					dsrp_inoutcolor[5] = dsrp_inoutcolor[3];
				}

				dsrp_inoutcolor[4] = dsrp_inoutcolor[2];
				// The gap is tested before each step, so at most four darker() calls are made and
				// the result of the last one is not tested again. The gap may still be below 144.
				for (inl1 = 0; inl1 < 4; ++inl1)
				{
					imrl_colcmp[4] = compareColors(dsrp_inoutcolor[4], dsrp_inoutcolor[5]);
					if (imrl_colcmp[4] >= 144)
					{
						break;
					}
					// the disabled text becomes at most four steps darker
					dsrp_inoutcolor[4] = dsrp_inoutcolor[4].darker();
				}
			}
			else
			{
				if (Math.abs(imrl_colcmp[2]) > 15)
				{
					// The text color deviates more than 15 from black ==> take a slightly darker version as basis for further investigation
					dsrp_inoutcolor[4] = new Color(
						Math.max(0, dsrp_inoutcolor[2].getRed() - 8), 
						Math.max(0, dsrp_inoutcolor[2].getGreen() - 8), 
						Math.max(0, dsrp_inoutcolor[2].getBlue() - 8), 
						dsrp_inoutcolor[2].getAlpha());
				}
				else
				{
					dsrp_inoutcolor[4] = dsrp_inoutcolor[2];
				}

				dsrp_inoutcolor[5] = dsrp_inoutcolor[3];
				for (inl1 = 0; inl1 < 4; ++inl1)
				{
					imrl_colcmp[4] = compareColors(dsrp_inoutcolor[4], dsrp_inoutcolor[5]);
					if (imrl_colcmp[4] >= 144)
					{
						break;
					}
					// the disabled background becomes at most four steps brighter
					dsrp_inoutcolor[5] = dsrp_inoutcolor[5].brighter();
				}
			}
			// A negative first comparison means the pair was swapped at the start. Swapping the
			// outputs back restores the original roles, and 2 tells the caller that this happened.
			if (imrl_colcmp[0] >= 0)
			{
				inl_retval = 1;
			}
			else
			{
				dsl_coltmpval = dsrp_inoutcolor[4];
				dsrp_inoutcolor[4] = dsrp_inoutcolor[5];
				dsrp_inoutcolor[5] = dsl_coltmpval;
				inl_retval = 2;
			}
		}

	return inl_retval;
	}
	
	/**
	 * Returns the brightness difference of the second color over the first, scaled to about
	 * -255..255. Example: compareColors(white, black) gives -255, and compareColors(black, white)
	 * gives 255. Alpha is ignored.
	 */
	public	static final int compareColors(Color dsp_col_one, Color dsp_col_two)
	{
	// 0 == identical color values
	// > 0 color two brighter than color one
	// < 0 color two darker than color one
	float[] flrl_colone = Color.RGBtoHSB(dsp_col_one.getRed(), dsp_col_one.getGreen(), dsp_col_one.getBlue(), null);
					float[] flrl_coltwo = Color.RGBtoHSB(dsp_col_two.getRed(), dsp_col_two.getGreen(), dsp_col_two.getBlue(), null);
	float fll_comp;
	float fll_resul;
	int inl_diff;

		fll_comp = flrl_coltwo[2] - flrl_colone[2];
		// scale the brightness difference to 0..255; rounding errors are corrected by adding +/- 1/256.
		fll_resul = fll_comp * 255;
		if (fll_resul != 0)
		{
			if (fll_resul > 0)
			{
				// A value such as 76.99998 that comes from float error gets 1/256 added before the
				// cast, so it truncates to 77 and not to 76. The cast truncates toward zero on
				// both signs.
				fll_resul = (float) (fll_resul + (1.0 / 256.0));
			}
			else
			{
				fll_resul = (float) (fll_resul - (1.0 / 256.0));
			}
		}
		inl_diff = (int) fll_resul;		// <-- inl_diff (the result) is the truncated integer value 
		
		if (inl_diff == 0)
		{
				// equal brightness ==> compare hue * saturation
				fll_comp = (float) ((1.0 - ((double) flrl_coltwo[0] * flrl_coltwo[1])) - (1.0 - ((double) flrl_colone[0] * flrl_colone[1])));
				fll_resul = fll_comp * 255;
				if (fll_resul > 0)
				{
					fll_resul = (float) (fll_resul + (1.0 / 256.0));
				}
				else
				{
					if (fll_resul < 0)
					{
						fll_resul = (float) (fll_resul - (1.0 / 256.0));
					}
				}
				inl_diff = (int) fll_resul;
		}

	return inl_diff;
	}
	
	/**
	 * The tooltip is the device name in slot 13. A row index out of range yields an empty String.
	 */
	public	String	getToolTip(int inp_row, int inp_colm)
	{
	String	str_rettext = new String("");

		if (inp_row >= 0 && inp_row < dsrc_vcdata.length)
		{
		int inl_vcindex = 13;

			if (inl_vcindex < dsrc_vcdata[inp_row].size())
			{
				str_rettext = new String ( (String) dsrc_vcdata[inp_row].get(inl_vcindex));
			}
		}

		return str_rettext;
	}

	public	int getColumnCount()
	{
		return strrc_colnames.length;
	}

	public	int getRowCount()
	{
		return dsrc_vcdata.length;
	}
	
	public	String getColumnName(int inp_colm)
	{
		return strrc_colnames[inp_colm];
	}

    /**
     * With false, a JTable never edits cells itself, so values change only through setValueAt,
     * addRow and deleteRow.
     */
    public boolean isCellEditable(int row, int col)
	{
        return (false);
    }

	/**
	 * Equal to the minimum row length that addRow accepts.
	 */
	public	int getDataVectorSize()
	{
		return 14;
	}
	
	/**
	 * Writes ARGB text and background colors into elements 0 and 1. Rows past the editable
	 * boundary get the disabled pair. Returns -1 without writing when the array is null or shorter
	 * than 2.
	 */
	public	int getTblRowNormdisplColors(int inp_row, int[] inrp_colval)
	{
	int	iColText;
	int	iColBkgrnd;
	
		// switch between editable and not editable area
		if (inp_row <= inc_idxlasteditablerow)
		{
			iColText = col_normtext.getRGB();
			iColBkgrnd = col_normbkgrnd.getRGB();
		}
		else
		{
			iColText = col_disabtext.getRGB();
			iColBkgrnd = col_disabbkgrnd.getRGB();
		}

		if (inrp_colval == null || inrp_colval.length < 2)
		{
			return -1;
		}

		inrp_colval[0] = iColText;
		inrp_colval[1] = iColBkgrnd;

		return 0;
	}
	
	public	int getTblRowSelectedColors(int inp_row, int[] inrp_colval)
	{
	int	iColText;
	int	iColBkgrnd;
	
		// switch between editable and not editable area
		if (inp_row <= inc_idxlasteditablerow)
		{
			iColText = col_normseltext.getRGB();
			iColBkgrnd = col_normselbkgrnd.getRGB();
		}
		else
		{
			iColText = col_disabseltext.getRGB();
			iColBkgrnd = col_disabselbkgrnd.getRGB();
		}

		if (inrp_colval == null || inrp_colval.length < 2)
		{
			return -1;
		}

		inrp_colval[0] = iColText;
		inrp_colval[1] = iColBkgrnd;

		return 0;
	}
	
	/**
	 * Returns the stored row Vector itself, so changes made through it bypass the checks, the
	 * change flag and the table events.
	 */
	public Vector getRowDataAt(int inp_row)
	{
		return dsrc_vcdata[inp_row];
	}
	
	public	Object getValueAt(int inp_row, int inp_colm)
	{
	return dsrc_vcdata[inp_row].get(inp_colm);
	}
	
	public	boolean	getChanged()
	{
		return boc_changed;
	}

	public	boolean	setChanged(boolean bop_newchgval)
	{
		boc_changed = bop_newchgval;
		return boc_changed;
	}


	/**
	 * Invalid input is rejected with a log line or a modal message, and the cell is left
	 * unchanged. Only an accepted value sets the change flag.
	 */
	public	void	setValueAt(Object dsp_val, int inp_row, int inp_colm)
	{
	String	strl_captiontxt;
	int	inl_test;

		if (dsp_val == null || inp_row < 0 || inp_colm < 0)
		{
System.out.println("DmConfUC.setValueAt called with erroneous parameters: value = "
	+ (dsp_val != null ? dsp_val.toString() : "")
	+ ", row = " + inp_row
	+ ", column = " + inp_colm
	+ ".");
			return;
		}
		
		// check whether this row and this column are within the allowed limits
		if (inp_row >= this.getRowCount() || inp_colm >= 17)
		{
System.out.println("DmConfUC.setValueAt called with exceeding parameters: value = "
	+ dsp_val.toString()
	+ ", row = " + inp_row
	+ ", column = " + inp_colm
	+ ".");
			return;
		}
		
		// if the data format of that column of the passed value is not that of the class type of that column
		if (!dsrc_cla_coltypes[inp_colm].isInstance(dsp_val))
		{
System.out.println("DmConfUC.setValueAt: passed object does not comply with expected data format.");
System.out.println("DmConfUC.setValueAt called with erroneous parameters: value = " + dsp_val.toString() + ", row = "	+ String.valueOf(inp_row) + ", column = " + String.valueOf(inp_colm) + ".");
System.out.println("DmConfUC.setValueAt: value at index " + String.valueOf(inp_colm) + " should be of type " + dsrc_cla_coltypes[inp_colm].getName() + ".");
			return;
		}

		// check whether this value is in conformity with the global expectation to the table content
		if (inp_colm == 1)
		{
			// the column containing the port values
			inl_test = -1;
			try
			{
				inl_test = Integer.parseInt((String) dsp_val);
			}
			catch (NumberFormatException excNF)
			{
				strl_captiontxt = new String(dsc_res_uc.getString("\u4306"));
				JDlgShowMsg.swingMsgBox (
					dsc_parentjfrm, 
					true, 
					strl_captiontxt, 
					MessageFormat.format(dsc_res_uc.getString("\u4310"), dsp_val.toString(), String.valueOf(inp_row)), 
					4, 
					null, 
					null);
				return;
			}
			// The range 0..65535 is accepted here, while m_preparesavedata accepts only 1..65535.
			if (inl_test < 0 || inl_test > 0x0000ffff)
			{
				strl_captiontxt = new String(dsc_res_uc.getString("\u4306"));
				JDlgShowMsg.swingMsgBox (
					dsc_parentjfrm, 
					true, 
					strl_captiontxt, 
					MessageFormat.format(dsc_res_uc.getString("\u4312"), dsp_val.toString(), String.valueOf(inp_row)), 
					4, 
					null, 
					null);
				return;
			}
		}

		dsrc_vcdata[inp_row].set(inp_colm, dsp_val);
        fireTableCellUpdated(inp_row, inp_colm);
        setChanged(true);

	}

	public	void	addMouseListenerToHeaderInTable(JTable dsp_table) 
	{ 
	JTableHeader	dsl_th;

		dsc_jtableview = dsp_table;
	
		dsl_th = dsc_jtableview.getTableHeader(); 
	
		dsl_th.addMouseListener(this); 
	}

	/**
	 * Sets the clicked column to the width of its widest String cell or its bold header, whichever
	 * is larger, plus two 'M' widths. Non-String cells count as zero width.
	 */
	public	void	mouseClicked(MouseEvent event) 
	{ 
	TableColumnModel	dsl_tcm; 
	int	inl_cix;
	int	inl_cim;
	String	str_colnam;
	Object	dsl_testobj;
	String	strl_testtxt;
	int	inl_nmbofrows;
	int[]	inrl_colsize;
	int	inl_maxcolwidth;
	FontMetrics	dsl_fomet_t;
	FontMetrics	dsl_fomet_b;
	int	inl_thmbadd;
	int	inl1;

		if (dsc_jtableview == null)
		{
			return; 
		}
		
		dsl_tcm = dsc_jtableview.getColumnModel();
		inl_cix = dsl_tcm.getColumnIndexAtX(event.getX());
		// note that if you resize the table at run time to be very small and the column index becomes -1 do not try to resize the column: 
		if (inl_cix == -1)
		{
			return;
		}

		// translate inl_cix to the model column index because the visual position might have changed due to user's column manipulations
		inl_cim = dsc_jtableview.convertColumnIndexToModel(inl_cix); 
		if (inl_cim < 0)
		{
			return;
		}

		if (inl_cim >= getColumnCount())
		{
			return;
		}

		str_colnam = getColumnName(inl_cim);
		inl_nmbofrows = getRowCount();
		if (inl_nmbofrows <= 0)
		{
			return;
		}

		dsl_fomet_t = dsc_jtableview.getFontMetrics(dsc_jtableview.getFont());
		dsl_fomet_b = dsc_jtableview.getFontMetrics(dsc_jtableview.getFont().deriveFont(Font.BOLD));
		
			inl_thmbadd = 2 * dsl_fomet_t.charWidth('M');
		
		// One extra slot holds the header width; after the loop inl1 equals the row count and
		// addresses that slot.
		inrl_colsize = new int[inl_nmbofrows + 1];

		// Column 6 holds a Boolean, so it gets a fixed 16 plus its header width.
		if (inl_cim == 6)
		{
		// the trace column only needs a fixed width besides its header
			inl_maxcolwidth = 8 + 8;
			inl_maxcolwidth += dsl_fomet_b.stringWidth(str_colnam);
		}
		else
		{
			for (inl1 = 0; inl1 < inl_nmbofrows; ++inl1)
			{
				inrl_colsize[inl1] = 0;
				dsl_testobj = getValueAt(inl1, inl_cim);
				if (dsl_testobj != null && dsl_testobj instanceof String)
				{
					strl_testtxt = (String) dsl_testobj;
					if (strl_testtxt != null && strl_testtxt.length() > 0)
					{
						inrl_colsize[inl1] = dsl_fomet_t.stringWidth(strl_testtxt);
					}
				}
			}
			inrl_colsize[inl1] = dsl_fomet_b.stringWidth(str_colnam);
			// column width set 0
			inl_maxcolwidth = 0;
			// decide for maximum value
			for (inl1 =  0; inl1 < inrl_colsize.length; ++inl1)
			{
				inl_maxcolwidth = Math.max(inl_maxcolwidth, inrl_colsize[inl1]);
			}
		}
		inl_maxcolwidth += inl_thmbadd;

		dsc_jtableview.getColumnModel().getColumn(inl_cix).setPreferredWidth(inl_maxcolwidth);
		
		fireTableDataChanged();

		return;
	} 

	public void mouseEntered(MouseEvent event) {} 

	public void mousePressed(MouseEvent event) {} 

	public void mouseReleased(MouseEvent event) {} 

	public void mouseExited(MouseEvent event) {} 

	/**
	 * Returns the new row count, or -1 for null, -2 for fewer than 14 elements, -3 for a type
	 * mismatch, -4 and -5 for a bad port, and -7 for more than 17 elements, since the type table
	 * has only 17 entries. The passed Vector itself is padded and stored, not copied.
	 */
	public	int addRow(Vector dsp_vc_row)
	{
	int	inl_cnt;
	int	inl_tst;
	int	inl_inplen;
	Object	dsl_testobj;
	Vector[]	dsrl_vc_dataold;

		if (dsp_vc_row == null)
		{
			System.out.println("DmConfUC.addRow: passed vector is empty.");
			return -1;
		}

		inl_inplen = dsp_vc_row.size();
		if (inl_inplen < 14)
		{
			System.out.println("DmConfUC.addRow: passed vector does not contain all necessary data.");
			return -2;
		}
		
		// store all hitherto data
		dsrl_vc_dataold = new Vector[dsrc_vcdata.length];
		for (inl_cnt = 0; inl_cnt < dsrc_vcdata.length; ++inl_cnt)
		{
			dsrl_vc_dataold[inl_cnt] = dsrc_vcdata[inl_cnt];
		}
		
		// check conformity of passed Vector elements to the definitions of this class
		try
		{	
			for (inl_cnt = 0; inl_cnt < inl_inplen; ++inl_cnt)
			{
				dsl_testobj = dsp_vc_row.elementAt(inl_cnt); 
				if (!dsrc_cla_coltypes[inl_cnt].isInstance(dsl_testobj))
				{
					System.out.println("DmConfUC.addRow: passed vector does not comply with expected data format.");
					System.out.println("DmConfUC.addRow: value at index " + String.valueOf(inl_cnt) + " should be of type " + dsrc_cla_coltypes[inl_cnt].getName() + ".");
					return -3;
				}
				if (inl_cnt == 1)
				{
				// the column containing the port values
					if (!(dsl_testobj instanceof String))
					{
System.out.println("DmConfUC.addRow called with erroneous parameters: The incoming port parameter is not of the right type.");
						return -6;
					}

					inl_tst = -1;
					try
					{
						inl_tst = Integer.parseInt((String) dsl_testobj);
					}
					catch (NumberFormatException exc_nf)
					{
						String	strl_captiontxt;
						
						strl_captiontxt = new String(dsc_res_uc.getString("\u4306"));
						JDlgShowMsg.swingMsgBox (
							dsc_parentjfrm, 
							true, 
							strl_captiontxt, 
							MessageFormat.format(dsc_res_uc.getString("\u4320"), (String) dsl_testobj), 
							4, 
							null, 
							null);
						return -4;
					}
					if (inl_tst < 0 || inl_tst > 0x0000ffff)
					{
						String	strl_captiontxt;
						
						strl_captiontxt = new String(dsc_res_uc.getString("\u4306"));
						JDlgShowMsg.swingMsgBox (
							dsc_parentjfrm, 
							true, 
							strl_captiontxt, 
							MessageFormat.format(dsc_res_uc.getString("\u4322"), (String) dsl_testobj), 
							4, 
							null, 
							null);
						return -5;
					}
				}
			}
		}
		catch (ArrayIndexOutOfBoundsException exc_aioob)
		{
			System.out.println("DmConfUC.addRow: vector access for data conformity checking throws exception = " + exc_aioob.toString() + ".");
			exc_aioob.printStackTrace();
			return -7;
		}
		
		// passed vector is o.k. ==> pad it up to the full number of columns
		for (inl_cnt = inl_inplen; inl_cnt < 17; ++inl_cnt)
		{
			dsp_vc_row.add(new String(""));
		}
		
		dsrc_vcdata = new Vector[dsrl_vc_dataold.length + 1];
		
		// set the new row to first row
		dsrc_vcdata[0] = dsp_vc_row;
		
		// get now back the old vector data
		for (inl_cnt = 0; inl_cnt < dsrl_vc_dataold.length; ++inl_cnt)
		{
			dsrc_vcdata[inl_cnt + 1] = dsrl_vc_dataold[inl_cnt];
		}
		
		fireTableRowsInserted(0, 0);
		setChanged(true);
		
		// the new row is editable
		inc_idxlasteditablerow++;
		
		return dsrc_vcdata.length;
	}
	
	/**
	 * Any index outside 0..inc_idxlasteditablerow is ignored without a message.
	 */
	public	void deleteRow(int inp_row)
	{
	// note that the method is only applied for editable rows, i.e. those up to inc_idxlasteditablerow
	Vector[]	dsrl_vc_dataold;
	int			inl_targetcounter;
	int			inl_cnt;
		
		if (inp_row < 0 || inp_row > inc_idxlasteditablerow)
		{
			return;
		}

		// store all hitherto data
		dsrl_vc_dataold = new Vector[dsrc_vcdata.length];
		for (inl_cnt = 0; inl_cnt < dsrc_vcdata.length; ++inl_cnt)
		{
			dsrl_vc_dataold[inl_cnt] = dsrc_vcdata[inl_cnt];
		}
		
		dsrc_vcdata = new Vector[dsrl_vc_dataold.length - 1];

		inl_targetcounter = 0;
		for (inl_cnt = 0; inl_cnt < dsrl_vc_dataold.length; ++inl_cnt)
		{
			if (inl_cnt != inp_row)
			{
				dsrc_vcdata[inl_targetcounter] = dsrl_vc_dataold[inl_cnt];
				inl_targetcounter++;
			}
		}
		
		fireTableRowsDeleted(inp_row, inp_row);
		setChanged(true);
		
		// one editable row less
		inc_idxlasteditablerow--;
	}
	
	/**
	 * On failure the previous rows and boundary are restored and the change flag is left as it
	 * was; on success the flag is cleared.
	 */
	public void updateVsDatabase()
	{
	// replace the cell values of the displayed table by the actual data obtained from the user config repository
	Vector[]	dsrl_vc_dataold;
	int			inl_idxlasteditrowsaver;
	int			inl_cnt;
	
		// store all hitherto data
		dsrl_vc_dataold = new Vector[dsrc_vcdata.length];
		for (inl_cnt = 0; inl_cnt < dsrc_vcdata.length; ++inl_cnt)
		{
			dsrl_vc_dataold[inl_cnt] = dsrc_vcdata[inl_cnt];
		}
		
		// store all hitherto help value
		inl_idxlasteditrowsaver = inc_idxlasteditablerow;
		
		// reset the counter; m_getconffiles counts the editable rows anew
		inc_idxlasteditablerow = -1;
		
		try
		{
			m_getconffiles();
		}
		catch (Exception exc)
		{
			System.out.println("DmConfUC.updateVsDatabase: m_getconffiles throws exception = " + exc.toString() + ".");
			exc.printStackTrace();
			// get all back
			dsrc_vcdata = new Vector[dsrl_vc_dataold.length];
			for (inl_cnt = 0; inl_cnt < dsrc_vcdata.length; ++inl_cnt)
			{
				dsrc_vcdata[inl_cnt] = dsrl_vc_dataold[inl_cnt];
			}
			inc_idxlasteditablerow = inl_idxlasteditrowsaver;
			
			return;
		}

		fireTableDataChanged();
		setChanged(false);
	}	// updateVsDatabase()
	
	
	/**
	 * Serializes the selected editable rows into byrrp_datacontents[0] and returns its length. It
	 * returns 0 with a null entry when there are no editable rows, and a negative code on invalid
	 * input or on a duplicate or bad name or port. When inrp_savelist is null, rows
	 * 0..inp_listlen-1 are taken; otherwise only rows listed in its first inp_listlen entries are
	 * taken.
	 */
	public int m_preparesavedata(byte[][] byrrp_datacontents, int inp_listlen, int[] inrp_savelist)
	{
	int		inl_row;
	int		inl1;
	PNode	dsl_pn_tosave;
	PNode	dsl_pn_sr;
	PNode	dsl_pn_settinfo;
	String	strl_name;
	String	strl_port;
	String	strl_cmp1;
	String	strl_cmp2;
	int		inl_portval;
	int		inl_secuval;
	String	strl_captiontxt;
	String	str_messagetxt;
	int		inl_inport;
	int		inl_foundinrow;

		if (byrrp_datacontents == null || byrrp_datacontents.length <= 0)
		{
			System.out.println("DmConfUC.m_preparesavedata: input parameter (return parameter) missing.");
			return -20;
		}

		if (inp_listlen < 0)
		{
			System.out.println("DmConfUC.m_preparesavedata: input parameter (list length) invalid.");
			return -21;
		}

		//newnode for file content 
		dsl_pn_tosave = new PNode();	
		
		dsl_pn_tosave.bXML = true;

		// fixed name of the root xml-node
		dsl_pn_tosave.setName("HOB WSP UC DATA");
		
		strl_name = "";
		inl_inport = -1;
		for (inl_row = 0; inl_row <= inc_idxlasteditablerow; ++inl_row)
		{
			if (inrp_savelist == null)
			{
				if (inl_row >= inp_listlen)
				{
					continue;
				}
			}
			else
			{
				for (inl1 = 0; inl1 < inp_listlen; ++inl1)
				{
					if (inrp_savelist[inl1] == inl_row)
					{
						break;
					}
				}
				if (inl1 >= inp_listlen)
				{
					continue;
				}
			}
			
			strl_name = (String) getValueAt(inl_row, 0);
			
			// Names are compared case-insensitively against all rows, including the rows that are
			// not editable.
			inl_foundinrow = isDuplicate(strl_name, 0, inl_row);
			if (inl_foundinrow != -1)
			{
				strl_captiontxt = new String(dsc_res_uc.getString("\u4315") + "\n" + dsc_res_uc.getString("\u4316") );
				str_messagetxt = MessageFormat.format(strl_captiontxt, strl_name, String.valueOf(inl_foundinrow));
				strl_captiontxt = new String(dsc_res_uc.getString("\u4306"));
				System.out.println("DmConfUC.m_preparesavedata: " + strl_captiontxt + ": " + str_messagetxt);
				JDlgShowMsg.swingMsgBox (
					dsc_parentjfrm, 
					true, 
					strl_captiontxt, 
					str_messagetxt, 
					4, 
					null, 
					null);
				return -22;
			}

			strl_port = new String("");
			try
			{
				strl_port = (String) getValueAt(inl_row, 1);

				inl_foundinrow = isDuplicate(strl_port, 1, inl_row);
				if (inl_foundinrow != -1)
				{
					strl_cmp1 = (String) getValueAt(inl_row, 10);
					// The loopback address is replaced by a resource text before comparing, so it
					// equals any row that holds that text.
					if (strl_cmp1.equalsIgnoreCase("127.0.0.1"))
					{
						strl_cmp1 = dsc_res_uc.getString("\u458a");
					}
					strl_cmp2 = (String) getValueAt(inl_foundinrow, 10);
					if (strl_cmp2.equalsIgnoreCase("127.0.0.1"))
					{
						strl_cmp2 = dsc_res_uc.getString("\u458a");
					}
					// check whether both incoming IP-addresses are at all non-empty, and whether they are unequal (i.e. bind them to different adapters) 
					if (!(strl_cmp1.length() > 0 && strl_cmp2.length() > 0 && (!strl_cmp1.equalsIgnoreCase(strl_cmp2))))
					{
						strl_captiontxt = new String(dsc_res_uc.getString("\u4315") + "\n" + dsc_res_uc.getString("\u4317") );
						str_messagetxt = MessageFormat.format(strl_captiontxt, strl_port, String.valueOf(inl_foundinrow));
						strl_captiontxt = new String(dsc_res_uc.getString("\u4306"));
						System.out.println("DmConfUC.m_preparesavedata: " + strl_captiontxt + ": " + str_messagetxt);
						JDlgShowMsg.swingMsgBox (
							dsc_parentjfrm, 
							true, 
							strl_captiontxt, 
							str_messagetxt, 
							4, 
							null, 
							null);
						return -23;
					}
				}

				inl_inport = Integer.parseInt(strl_port);
				if (inl_inport <= 0 || inl_inport > 0x0000ffff)
				{
					strl_captiontxt = new String("The port number \"{0}\" in row {1} is out of range");
					str_messagetxt = MessageFormat.format(strl_captiontxt, strl_port, String.valueOf(inl_row));
					throw new Exception(str_messagetxt);
				}
			}
			catch (Exception exca)
			{
				System.out.println("DmConfUC.m_preparesavedata: port processing throws exception = " + exca.toString() + ".");
				exca.printStackTrace();
				strl_captiontxt = new String(dsc_res_uc.getString("\u4306"));
				str_messagetxt = new String(dsc_res_uc.getString("\u4315") + "\n" + dsc_res_uc.getString("\u4318"));
				JDlgShowMsg.swingMsgBox (
					dsc_parentjfrm, 
					true, 
					strl_captiontxt, 
					MessageFormat.format(str_messagetxt, String.valueOf(inl_inport), String.valueOf(inl_row)), 
					4, 
					null, 
					null);
				return -24;
			}
			
			try
			{
				// own_port and secure_mon are re-read for every row and written to the root each
				// time. If no row is selected, the root gets neither them nor cfgdata_vers.
				dsl_pn_settinfo = HlSetUtil.getAttribsAsPNode_stat(dsc_cla_hlset, strc_my_id, "hobk", 0, true, false);
			}
			catch (Exception excb)
			{
System.out.println("DmConfUC.m_preparesavedata: getAttribsAsPNode_stat throws exception = \"" + excb.toString() + "\".");
				dsl_pn_settinfo = null;
			}
			
			if (dsl_pn_settinfo != null)
			{
				inl_portval = dsl_pn_settinfo.readInt("own_port", -1);
				inl_secuval = dsl_pn_settinfo.readInt("secure_mon", -1);
			}
			else
			{
				inl_portval = -1;
				inl_secuval = -1;
			}
			
			try
			{
				dsl_pn_sr = new PNode();
				// node for the current row
				dsl_pn_sr.setName(strl_name);

				dsl_pn_sr.writeInt      ("proxy_port",      inl_inport,                        -1);
				dsl_pn_sr.writeString   ("proxy_in_ip",     (String) getValueAt(inl_row, 10),  "");
				dsl_pn_sr.writeString   ("select_server",   (String) getValueAt(inl_row, 9),   "");

				dsl_pn_sr.writeString   ("protocol",        (String) getValueAt(inl_row, 7),   "");
				dsl_pn_sr.writeString   ("dest_ip_adr",     (String) getValueAt(inl_row, 2),   "");

				dsl_pn_sr.writeString   ("tracefile",       (String) getValueAt(inl_row, 8),   "");

				dsl_pn_sr.writeString   ("cdh_class",       (String) getValueAt(inl_row, 11),  "");
				dsl_pn_sr.writeInt      ("email_flags",     (Integer) getValueAt(inl_row, 12), 0);

				dsl_pn_sr.writeInt      ("socks_flags",     (Integer) getValueAt(inl_row, 3),  0);

				dsl_pn_sr.writeBool     ("security",        true,                              false);

				dsl_pn_tosave.addNode(dsl_pn_sr);

				dsl_pn_tosave.writeInt("own_port",     inl_portval, -1);
				dsl_pn_tosave.writeInt("secure_mon",   inl_secuval, -1);
				dsl_pn_tosave.writeInt("cfgdata_vers", 102,         -1);

			} catch (Exception excc)
			{
System.out.println("DmConfUC.m_preparesavedata: creating PNode for row " + inl_row + " failed, exception = " + excc.toString() + ".");
			}

		} // <-- end of for (inl_row = 0; inl_row <= inc_idxlasteditablerow; ++inl_row)

		if (inc_idxlasteditablerow < 0)
		{
			// no data save possible when there are not editable data rows ==> cleanup and quit method
			byrrp_datacontents[0] = null;
			return 0;
		}

		// serialize the collected nodes
		byrrp_datacontents[0] = dsl_pn_tosave.toByteArray();

	return byrrp_datacontents[0].length;
	
	}	// public int m_preparesavedata(byte[][] byrrp_datacontents, int inp_listlen, int[] inrp_savelist)

	
	/**
	 * Saves all editable rows. Any failure shows message 704, returns false and leaves the change
	 * flag set.
	 */
	public	boolean	saveData()
	{
	// this method saves the editable rows to the database

	byte[][]	byrrl_filecontents;
	int			inl_ret;

		try
		{
			byrrl_filecontents = new byte[1][];
			byrrl_filecontents[0] = null;
			inl_ret = m_preparesavedata(byrrl_filecontents, inc_idxlasteditablerow + 1, (int[]) null);
			if (inl_ret < 0)
			{
				String str_messagetxt = new String("Preparing the data to be saved failed with error code " + String.valueOf(inl_ret) + ".");
				throw new Exception(str_messagetxt);
			}
			dsc_cla_hlset.putfiles(strc_my_id, new String[]{"hobk"}, byrrl_filecontents);
			setChanged(false);
		}
		catch (Throwable thrwexcd)
		{
System.out.println("DmConfUC.saveData: write to database failed, exception = " + thrwexcd.toString() + ".");
			thrwexcd.printStackTrace();
			
		String[]	strrl_addmsgtxt = new String[1];
		String[]	strrl_buttontxts = new String[1];
		
			strrl_addmsgtxt[0] = thrwexcd.toString();
			strrl_buttontxts[0] = dsc_res_uc.getString("\u4008");
			CoUCAbtDlg.showUserIntMessage(dsc_parentjfrm, dsc_res_uc, 704, strrl_addmsgtxt, null, 4, strrl_buttontxts, null);
			
			return false;
		}

		return true;
	}	// saveData()
	

	/**
	 * A result of 0 bytes writes no file but still returns true and logs success. Failures show
	 * message 706 with the path and the error text.
	 */
	public	boolean	exportData(String strp_path_filnam, int inp_listlen, int[] inrp_listarr)
	{
	// this method writes the selected editable rows to a file

	byte[][]	byrrl_filecontents;
	int			inl_ret;

		try
		{
			byrrl_filecontents = new byte[1][];
			byrrl_filecontents[0] = null;
			inl_ret = m_preparesavedata(byrrl_filecontents, inp_listlen, inrp_listarr);

			if (inl_ret < 0)
			{
				String str_messagetxt = new String("Preparing the data to be saved failed with error code " + String.valueOf(inl_ret) + ".");
				throw new Exception(str_messagetxt);
			}
			if (inl_ret > 0)
			{
				CHM.saveLFile(byrrl_filecontents[0], strp_path_filnam, 0, inl_ret, false);
			}
		}
		catch (Throwable thrwexcd)
		{
System.out.println("DmConfUC.exportData: write data to file failed, exception = " + thrwexcd.toString() + ".");
			thrwexcd.printStackTrace();
			
		String[]	strrl_addmsgtxt = new String[2];
		String[]	strrl_buttontxts = new String[1];
		
			strrl_addmsgtxt[0] = strp_path_filnam;
			strrl_addmsgtxt[1] = thrwexcd.toString();
			strrl_buttontxts[0] = dsc_res_uc.getString("\u4008");
			CoUCAbtDlg.showUserIntMessage(dsc_parentjfrm, dsc_res_uc, 706, strrl_addmsgtxt, null, 4, strrl_buttontxts, null);
			
			return false;
		}
		
	String	strl_userdn;
	
		strl_userdn = JFConfUC.getFullItemDN(strc_my_id, dsc_cla_hlset);
		System.out.println("DmConfUC.exportData: Configuration data for user \"" + strl_userdn + "\" successfully saved to file \"" + strp_path_filnam + "\".");
		
		return true;
	}	// exportData(String strp_path_filnam, int inp_listlen, int[] inrp_listarr)
	

	/**
	 * Strings are compared case-insensitively. A column out of range, or a value of the wrong type
	 * for the column (including null), yields -1.
	 */
	protected	int isDuplicate(Object dsp_objtotest, int inp_colsearch, int inp_rowtoskip)
	{
	// the function returns the index of the first row (other than inp_rowtoskip) containing that object in the given column
	// the function returns -1 if the object has not been found in the list or if the list is empty or the list is not properly constructed
	
	String	sToTest;
	String	sVal;
	int		inl1;

		if (inp_colsearch >= 0 && inp_colsearch < 17 && dsrc_cla_coltypes[inp_colsearch].isInstance(dsp_objtotest))
		{

			if (dsp_objtotest instanceof String)
			{
				// dsp_objtotest is of type String
				for (inl1 = 0; inl1 < getRowCount(); ++inl1)
				{
					sToTest = (String) dsp_objtotest;
					sVal = (String) getValueAt(inl1, inp_colsearch);
					if ( inp_rowtoskip != inl1 && sToTest.equalsIgnoreCase(sVal) )
					{
						return inl1;
					}
				}
			}
			else
			{
				if (dsp_objtotest instanceof Boolean)
				{
					// dsp_objtotest is of type Boolean
					for (inl1 = 0; inl1 < getRowCount(); ++inl1)
					{
						if ( inp_rowtoskip != inl1 && ((Boolean)dsp_objtotest).booleanValue() == ((Boolean)getValueAt(inl1, inp_colsearch)).booleanValue() )
						{
							return inl1;
						}
					}
				}
					
				if (dsp_objtotest instanceof Integer)
				{
					// dsp_objtotest is of type Integer
					for (inl1 = 0; inl1 < getRowCount(); ++inl1)
					{
						if ( inp_rowtoskip != inl1 && ((Integer)dsp_objtotest).intValue() == ((Integer)getValueAt(inl1, inp_colsearch)).intValue() )
						{
							return inl1;
						}
					}
				}
			}
		}

		return -1;
	}
	
	
	/**
	 * Returns the matching row indexes in ascending order, or null when there are none.
	 */
	protected	int[] listDuplicateIdxs(Object dsp_objtotest, int inp_colsearch, int inp_rowtoskip)
	{
	// the function returns the indexes of all duplicate objects to the original except the object's own index  - this is excluded by checking against inp_rowtoskip; if no object is found in the list or if only the original object itself is found the function returns null
	// the function returns null if the object has not been found in the list or if the list is empty or the list is not properly constructed
	
	int			inl_rownmb;
	int			inl_cnt;
	int[]		inrl_colarr;	// all numeric values are initially 0
	String		sVal;
	int[]		inrl_retarr = null;

		inl_rownmb = getRowCount();
		inrl_colarr = new int[inl_rownmb];
		inl_cnt = 0;

		if (inp_colsearch >= 0 && inp_colsearch < 17)
		{
			if (dsrc_cla_coltypes[inp_colsearch].isInstance(dsp_objtotest))
			{
				if (dsp_objtotest instanceof String)
				{
					// dsp_objtotest is of type String
					for (int inl1 = 0; inl1 < inl_rownmb; ++inl1)
					{
						sVal = (String) getValueAt(inl1, inp_colsearch);
						if (((String)dsp_objtotest).equalsIgnoreCase(sVal) && inl1 != inp_rowtoskip)
						{
							inrl_colarr[inl_cnt] = inl1;
							inl_cnt += 1;
						}
					}
				}
				else
				{
					if (dsp_objtotest instanceof Boolean)
					{
						// dsp_objtotest is of type Boolean
						for (int inl1 = 0; inl1 < inl_rownmb; ++inl1)
						{
							if (((Boolean)dsp_objtotest).booleanValue() == ((Boolean)getValueAt(inl1, inp_colsearch)).booleanValue() && inl1 != inp_rowtoskip)
							{
								inrl_colarr[inl_cnt] = inl1;
								inl_cnt += 1;
							}
						}
					}
						
					if (dsp_objtotest instanceof Integer)
					{
						// dsp_objtotest is of type Integer
						for (int inl1 = 0; inl1 < inl_rownmb; ++inl1)
						{
							if (((Integer)dsp_objtotest).intValue() == ((Integer)getValueAt(inl1, inp_colsearch)).intValue() && inl1 != inp_rowtoskip)
							{
								inrl_colarr[inl_cnt] = inl1;
								inl_cnt += 1;
							}
						}
					}
				}
			}

			if (inl_cnt > 0)
			{
				// the array inrl_colarr contains inl_cnt valid row indexes ==> copy them into a smaller array
				inrl_retarr = new int[inl_cnt];
				for (int inl1 = 0; inl1 < inl_cnt; ++inl1)
				{
					inrl_retarr[inl1] = inrl_colarr[inl1];
				}
			}
		}

		return inrl_retarr;
	}

    /**
     * Returns null when the chooser cannot be created, or when filters are requested without both
     * arrays. strrp_descriptions needs at least as many entries as strrrp_extensions, and its null
     * entries are replaced by "" in the caller's array. A File directory takes precedence over the
     * path String.
     */
    public static final JFileChooser m_gethobjfilechooser(String strp_title, File dsp_fi_currdir, String strp_currdirpath, String[][] strrrp_extensions, String[] strrp_descriptions, 
    														boolean bop_withfilter, int inp_fifilselidx, boolean bop_checkfileexist)
    {
    JFileChooser	dsl_fichret;
    FileFilterHOB	dsl_fifilter;
    FileFilterHOB	dsl_fifisel;
    File			dsl_fitmpdir;
    
    	try
    	{
    		dsl_fichret = new JFileChooserHOB(bop_checkfileexist);
    	}
    	catch (Exception exc)
    	{
    		exc.printStackTrace();
    		return null;
    	}
 
        dsl_fifisel = null;
        
    	dsl_fichret.resetChoosableFileFilters();
    	
    	if (bop_withfilter)
    	{
    		if (strrrp_extensions == null || strrp_descriptions == null)
    		{
    			return null;
    		}
    		// every entry of strrrp_extensions and strrp_descriptions makes one FileFilterHOB-instance
    		for (int inl1 = 0; inl1 < strrrp_extensions.length; ++inl1)
		    {
		        dsl_fifilter = new FileFilterHOB();
		        dsl_fifilter.setSortPrevention(true);
		    	for (int inl2 = 0; inl2 < strrrp_extensions[inl1].length; ++inl2)
		    	{
		        	dsl_fifilter.addExtension(strrrp_extensions[inl1][inl2]);
		    	}
		        if (strrp_descriptions[inl1] == null)
		        {
		        	strrp_descriptions[inl1] = "";
		        }
		        dsl_fifilter.setDescription(strrp_descriptions[inl1]);
		        dsl_fichret.addChoosableFileFilter(dsl_fifilter);
		        if (inl1 == inp_fifilselidx)
		        {
		        	dsl_fifisel = dsl_fifilter;
		        }
		    }
    		if (dsl_fifisel != null)
    		{
    			dsl_fichret.setFileFilter(dsl_fifisel);
    		}
		}
        dsl_fichret.setDialogTitle(strp_title);
		if  (dsp_fi_currdir == null && strp_currdirpath != null)
		{
			dsl_fitmpdir = new File(strp_currdirpath);
			dsl_fichret.setCurrentDirectory(dsl_fitmpdir);
		}
		else
		{
			if (dsp_fi_currdir != null)
			{
				dsl_fichret.setCurrentDirectory(dsp_fi_currdir);
			}
		}
		return dsl_fichret;
    }

	public	static	final	boolean	m_doespathexist(String strp_path2test)
	{
	File	dsl_filtst;
	
		// any failure (e.g. a null path) counts as not existing
		try
		{
			// Only an existing directory yields true; an existing plain file yields false, and a
			// null path is caught and yields false.
			dsl_filtst = new File(strp_path2test);
			if (dsl_filtst.isDirectory())
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (Throwable thrwexc)
		{
			return false;
		}
	}
	  
} // <-- end of class DmConfUC
