/** class FltPlane a plane of vectors described dimension by dimension: dimension 0
holds the samples of each vector, dimensions 1 and up order the vectors. */
public class FltPlane {

	public int nmemb[];		/** members in each dimension */
	public float unit0[];	/** first value of each dimension */
	public float dunit[];	/** step of each dimension */
	public int vecs;		/** number of vectors, product of nmemb over dimensions 1 and up */

	public FltPlane(int[] nmemb, float[] unit0, float[] dunit) {
		// The arrays are kept, not copied.
		this.nmemb = nmemb;
		this.unit0 = unit0;
		this.dunit = dunit;
		vecs = 1;
		// Dimension 0 is left out because samples do not add vectors. {100, 4, 3} gives 12, and
		// with one dimension or none vecs stays 1.
		for (int dim=1; dim < nmemb.length; dim++) {
			vecs *= nmemb[dim];
		}
	}


	/** a dimension past those given has 1 member */
	public int getNMembofDim(int dim) {
		return dim < nmemb.length ? nmemb[dim] : 1;
	}


	public float getUnit0ofDim(int dim) {
		return dim < unit0.length ? unit0[dim] : 0.0F;
	}


	public float getDUnitofDim(int dim) {
		return dim < dunit.length ? dunit[dim] : 0.0F;
	}
}
