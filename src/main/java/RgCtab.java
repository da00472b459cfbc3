/**
 * Builds a set of 256-entry color tables once, when the class is first loaded, and pairs each with
 * a display description. The static initializer allocates each array, fills every index from 0 to
 * 255 with the entry that RgCol.getRgRGBbyIndex returns for the RgCol table of the same name, and
 * then lists all 29 tables in RgCtabs. All state is static and shared. Every array is filled
 * before any caller can read it. The RgCol tables must be usable at that point, because an
 * exception thrown here makes class initialization fail.
 */
class RgCtab {

	/* assumes that RgCtabs are 256 RgFloatRGBs with values ranging from 0.0-1.0 */
	/* these are provided in the RgCol class */

	static RgRGB rwb[];
	/**
	 * Each of these static tables is also reachable through RgCtabs, which keeps a reference to
	 * the same array, not a copy.
	 */
	static RgRGB rwbh[];
	static RgRGB vagray[];
	static RgRGB globe_colorblindsafe[];
	static RgRGB globe_colorblindsafe_cont[];
	static RgRGB gray[];
	static RgRGB mmi[];
	static RgRGB bwr[];
	static RgRGB darktopo[];
	static RgRGB xglobe[];
	static RgRGB gray_cont[];
	static RgRGB globe_cont[];
	static RgRGB sglobe[];
	static RgRGB poy[];
	static RgRGB broy[];
	static RgRGB broy_cont[];
	static RgRGB gyw[];
	static RgRGB globe[];
	static RgRGB lighttopo[];
	static RgRGB litho[];
	static RgRGB socaltopo[];
	static RgRGB socaltopo1[];
	static RgRGB topo[];
	static RgRGB yglobe[];
	static RgRGB rms[];
	static RgRGB invrms[];
	static RgRGB globe_bright[];
	static RgRGB yglobe_bright[];
	static RgRGB gray_col[];
	/**
	 * Holds one entry per table, in the order the initializer lists them rather than the order of
	 * the fields: index 0 is rwb and index 28 is litho.
	 */
	static RgCtabList RgCtabs[];


	/* initialize the colorTabs on class load
	 * this assumes the RgColors are pre-defined or else "fetched" on load
	 */

	static {

		// Each array gets exactly 256 slots because the loop below writes indices 0 through 255. A
		// new table needs an allocation here and an assignment in that loop, or its slots stay
		// null.
		rwb = new RgRGB[256];
		rwbh = new RgRGB[256];
		vagray = new RgRGB[256];
		gray = new RgRGB[256];
		mmi = new RgRGB[256];
		bwr = new RgRGB[256];
		darktopo = new RgRGB[256];
		xglobe = new RgRGB[256];
		globe_colorblindsafe = new RgRGB[256];
		globe_colorblindsafe_cont = new RgRGB[256];
		gray_col = new RgRGB[256];
		gray_cont = new RgRGB[256];
		globe_cont = new RgRGB[256];
		globe_bright = new RgRGB[256];
		sglobe = new RgRGB[256];
		poy = new RgRGB[256];
		broy = new RgRGB[256];
		broy_cont = new RgRGB[256];
		gyw = new RgRGB[256];
		globe = new RgRGB[256];
		lighttopo = new RgRGB[256];
		litho = new RgRGB[256];
		socaltopo = new RgRGB[256];
		socaltopo1 = new RgRGB[256];
		topo = new RgRGB[256];
		yglobe = new RgRGB[256];
		yglobe_bright = new RgRGB[256];
		rms = new RgRGB[256];
		invrms = new RgRGB[256];


		// A single pass over the index fills every table at that index, so all tables must share
		// the same length of 256.
		for (int i=0; i < 256; i++) {
			rwb[i] = RgCol.getRgRGBbyIndex(RgCol.rwb, i);
			rwbh[i] = RgCol.getRgRGBbyIndex(RgCol.rwbh, i);
			vagray[i] = RgCol.getRgRGBbyIndex(RgCol.vagray, i);
			globe_colorblindsafe[i] = RgCol.getRgRGBbyIndex(RgCol.globe_colorblindsafe, i);
			globe_colorblindsafe_cont[i] = RgCol.getRgRGBbyIndex(RgCol.globe_colorblindsafe_cont, i);
			gray[i] = RgCol.getRgRGBbyIndex(RgCol.gray, i);
			mmi[i] = RgCol.getRgRGBbyIndex(RgCol.mmi, i);
			bwr[i] = RgCol.getRgRGBbyIndex(RgCol.bwr, i);
			darktopo[i] = RgCol.getRgRGBbyIndex(RgCol.darktopo, i);
			xglobe[i] = RgCol.getRgRGBbyIndex(RgCol.xglobe, i);
			gray_cont[i] = RgCol.getRgRGBbyIndex(RgCol.gray_cont, i);
			gray_col[i] = RgCol.getRgRGBbyIndex(RgCol.gray_col, i);
			globe_cont[i] = RgCol.getRgRGBbyIndex(RgCol.globe_cont, i);
			sglobe[i] = RgCol.getRgRGBbyIndex(RgCol.sglobe, i);
			globe_bright[i] = RgCol.getRgRGBbyIndex(RgCol.globe_bright, i);
			yglobe_bright[i] = RgCol.getRgRGBbyIndex(RgCol.yglobe_bright, i);
			poy[i] = RgCol.getRgRGBbyIndex(RgCol.poy, i);
			broy[i] = RgCol.getRgRGBbyIndex(RgCol.broy, i);
			broy_cont[i] = RgCol.getRgRGBbyIndex(RgCol.broy_cont, i);
			gyw[i] = RgCol.getRgRGBbyIndex(RgCol.gyw, i);
			globe[i] = RgCol.getRgRGBbyIndex(RgCol.globe, i);
			lighttopo[i] = RgCol.getRgRGBbyIndex(RgCol.lighttopo, i);
			litho[i] = RgCol.getRgRGBbyIndex(RgCol.litho, i);
			socaltopo[i] = RgCol.getRgRGBbyIndex(RgCol.socaltopo, i);
			socaltopo1[i] = RgCol.getRgRGBbyIndex(RgCol.socaltopo1, i);
			topo[i] = RgCol.getRgRGBbyIndex(RgCol.topo, i);
			yglobe[i] = RgCol.getRgRGBbyIndex(RgCol.yglobe, i);
			rms[i] = RgCol.getRgRGBbyIndex(RgCol.rms, i);
			invrms[i] = RgCol.getRgRGBbyIndex(RgCol.invrms, i);

		}


		// The RgCtabList constructor stores the array reference it is given. A change to an
		// element through an RgCtabs entry therefore also shows through the matching static field.
		// Removing an entry here hides that table from anything that walks RgCtabs, but the table
		// itself stays filled.
		RgCtabs = new RgCtabList[] {
			/* begin color table definitions */
			new RgCtabList("Seismic Red-White-Blue", rwb),
			       new RgCtabList("Seismic Variable Density", vagray),
			       new RgCtabList("Seismic Topographic", xglobe),
			       new RgCtabList("Topographic Colorblind Safe", globe_colorblindsafe),
			       new RgCtabList("Cont. Topographic Colorblind Safe", globe_colorblindsafe_cont),
			       new RgCtabList("Gray Scale, + is White", gray),
			       new RgCtabList("ShakeMapMMI clip=4.25 logPGVcm/s x100", mmi),
			       new RgCtabList("Contoured Gray", gray_cont),
			       new RgCtabList("Gray Neg., Color Pos.", gray_col),
			       new RgCtabList("Seismic Gray RMS", rms),
			       new RgCtabList("Seismic Gray InvRMS", invrms),
			       new RgCtabList("Highlighted Red-White-Blue", rwbh),
			       new RgCtabList("Seismic Blue-White-Red", bwr),
			       new RgCtabList("Purple-Orange-Yellow", poy),
			       new RgCtabList("Blue-Red-Orange-Yellow", broy),
			       new RgCtabList("Cont. Blue-Red-Orange-Yellow", broy_cont),
			       new RgCtabList("Green-Yellow-White", gyw),
			       new RgCtabList("Topographic", topo),
			       new RgCtabList("Contoured Topographic", globe_cont),
			       new RgCtabList("Globe Topographic", globe),
			       new RgCtabList("Topographic, no Clip", yglobe),
			       new RgCtabList("Bright-Scaled Topo, no Clip", yglobe_bright),
			       new RgCtabList("Smooth Topographic", sglobe),
			       new RgCtabList("Bright-Scaled Topographic", globe_bright),
			       new RgCtabList("Dark Topographic", darktopo),
			       new RgCtabList("Light Topographic", lighttopo),
			       new RgCtabList("Land Lt. Topographic", socaltopo),
			       new RgCtabList("Sea and Lt. Topographic", socaltopo1),
			       new RgCtabList("Lithologic Age", litho)
			       /* end color table definitions */
		};
	}
	
}
