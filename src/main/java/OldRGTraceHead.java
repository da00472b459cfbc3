/** class OldRGTraceHead the trace header of the old RG format. */
public class OldRGTraceHead {

	/**
	 * This header has no record number or source position, so copyOldRG keeps those already set.
	 */
	public float offset;	/** offset */
	public float gx;		/** geophone x position */
	public float gy;		/** geophone y position */
	public float gz;		/** geophone z position */
	public int sp;			/** shot point */
}
