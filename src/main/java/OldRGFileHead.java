/** class OldRGFileHead the file header of the old RG format. */
public class OldRGFileHead {

	/**
	 * copyOldRGFileHead leaves dt as it was, because this header has none.
	 */
	public int ntrace;		/** number of traces in datafile */
	public int nt;			/** number of samples per trace */
	public float starttime;	/** units = sec */
}
