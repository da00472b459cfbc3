/** class SEGYFileHead the SEG-Y binary file header values that RG takes over. */
public class SEGYFileHead {

	public int ntrace;		/** data traces per ensemble */
	/**
	 * 4000 here becomes dt = 0.004 s in the RG file header.
	 */
	public int mudt;		/** sample interval, units = microsec */
	public int nt;			/** samples per trace */
	/**
	 * Feet are scaled by 0.3048 in RgHead.
	 */
	public int units;		/** measurement system: 1 metres, 2 feet */

	public int getnt() {
		return nt;
	}


	/** gives the values SEG-Y leaves at 0 (not set) their standard meaning */
	public void regularize() {
		if (ntrace == 0) {
			ntrace = 1;
		}
		if (units == 0) {
			units = 1;
		}
	}
}
