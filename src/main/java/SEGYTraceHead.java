/** class SEGYTraceHead the SEG-Y trace header values that RG takes over. */
public class SEGYTraceHead {

	public int frecno;		/** field record number */
	public int trnof;		/** trace number within the field record */
	public int frtr1gno;	/** geophone number of the record's first trace */
	public int sp;			/** energy source point */
	public int offset;		/** source to receiver distance */
	public int gz;			/** receiver group elevation */
	public int szsurf;		/** surface elevation at the source */
	public int sdepth;		/** source depth below the surface */
	/**
	 * A negative scaler divides and a positive one multiplies. -10 turns gz 20 into 2.0 and sz (50
	 * - 5) into 4.5.
	 */
	public int lscaler;		/** scaler of elevations and depths */
	/**
	 * The same rule holds for coordinates: 100 turns sx 2 into 200, and -100 turns it into 0.02.
	 */
	public int coscaler;	/** scaler of coordinates */
	public int sx;			/** source x coordinate */
	public int sy;			/** source y coordinate */
	public int gx;			/** group x coordinate */
	public int gy;			/** group y coordinate */
	/**
	 * With 2, coordinates and elevations skip the feet-to-metres step.
	 */
	public int counit;		/** coordinate units: 1 length, 2 seconds of arc */
	public int delay;		/** delay recording time, units = ms */

	/** a scaler of 0 means 1, as SEG-Y says, and so does a counit of 0 */
	public void regularize() {
		if (lscaler == 0) {
			lscaler = 1;
		}
		if (coscaler == 0) {
			coscaler = 1;
		}
		if (counit == 0) {
			counit = 1;
		}
	}
}
