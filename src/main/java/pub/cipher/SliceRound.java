/*
 * Applies one pass of a bitsliced boolean circuit to a shared CipherState. The only real method
 * reads dozens of state words, combines them with AND, OR, XOR and complement, and writes the
 * results back into the same object. No shifts or arithmetic appear, so each bit position of every
 * word evolves on its own: one word carries one bit of many parallel instances. Every word serves
 * as both input and scratch, so results depend on the exact statement order and on what earlier
 * calls left in the state. The object keeps only the reference it was given, so all changes are
 * visible to every holder of that CipherState.
 */
package pub.cipher;

/**
 * Implements BlockTransform by running the circuit in transform. It keeps no data of its own beyond
 * the state reference.
 */
final class SliceRound
implements BlockTransform
{
    /**
     * Set once by the constructor and never reassigned. Every read and write in transform goes
     * through this reference, so two SliceRound objects built on the same CipherState act on the
     * same words.
     */
    private CipherState state;


    /**
     * Stores the given object as is, without a copy or a check. A null argument is accepted here
     * and only fails at the first transform call, which throws NullPointerException on its first
     * field access.
     */
    SliceRound( CipherState state )
    {
        this.state = state;
    }

    // Bitsliced boolean circuit over the shared state words; the byte arrays are not read or written.
    @Override
    public final void transform( byte[]input,byte[]output )
    {
// These four words depend only on P and j. Neither is ever written in this method, and the four
// results are not overwritten before the block after A's update, so they are computed up front and
// combined with A there. Example in binary with P = 1100 and j = 1010: bh = 1000, aN = 0010, aq =
// 1000, aE = 1110.
state.bh = state.P & state.j;
state.aN = state.j & ~state.P;
state.aq = state.j & ~state.aN;
state.aE = state.P | state.j;
// aX absorbs B, and the result then fans out through a chain of in-place XORs. aP, ax, Y, aJ, bF,
// aw and finally e each fold in their previous value. Y and e therefore hold updated values from
// here on and are read as inputs much further down.
state.aX = state.aX ^ state.B;
state.aP = state.aX ^ state.aP;
state.ax = state.aP ^ state.ax;
// Clears every bit of ax where k is set: for ax = 0110 and k = 0011 the result is 0100. k is still
// its incoming value here; it is rewritten only near the end of the method.
state.ax = state.ax & ~state.k;
state.ax = state.an ^ state.ax;
state.Y = state.ax ^ state.Y;
state.aJ = state.aX ^ state.aJ;
state.bF = state.aJ ^ state.bF;
state.aw = state.bF ^ state.aw;
state.e = state.aw ^ state.e;
// aw is reused right after it served as an input to e. Its new value keeps the bits of e that are
// clear in ab, and later the e/I terms XOR more into it.
state.aw = state.e & ~state.ab;
// All the X-masked terms in this stretch (aA, aO, by, aD, bz, bK, and later bI) use X as it came
// into the method. X itself is overwritten only after they have been consumed, so moving that
// rewrite earlier would change every one of them.
state.aA = state.X & ~state.aA;
state.aA = state.aO ^ state.aA;
state.aO = state.bI & ~state.X;
state.aO = state.aD ^ state.aO;
state.aO = state.r & state.aO;
state.by = state.X & ~state.by;
state.by = state.bD ^ state.by;
state.aD = state.X & state.aD;
state.aD = state.az ^ state.aD;
state.aD = state.r & state.aD;
state.bz = state.X & state.bz;
state.bz = state.aF ^ state.bz;
state.aD = state.bz ^ state.aD;
state.bz = state.ah | state.aD;
state.aD = state.ah & state.aD;
state.bK = state.X & ~state.bK;
state.bK = state.bJ ^ state.bK;
state.aO = state.bK ^ state.aO;
state.bK = state.X & ~state.bG;
state.bK = state.bx ^ state.bK;
state.bK = state.r & ~state.bK;
state.bK = state.aA ^ state.bK;
state.aA = state.bK & ~state.ah;
state.aA = state.aO ^ state.aA;
// aa absorbs the finished aO/aA term. Together with k, G, d, ai and q it then drives a large block
// in which a handful of fields (aA, bx, aF, bF, aJ, be) are rewritten several times as scratch.
// Any reader must look at the most recent assignment above.
state.aa = state.aA ^ state.aa;
// aA holds aa ^ k only long enough to be folded into aK. It is then immediately reassigned to aa |
// k for the G and d terms.
state.aA = state.aa ^ state.k;
state.aK = state.aA ^ state.aK;
state.aA = state.aa | state.k;
state.bx = state.G & ~state.aA;
state.bx = state.d & ~state.bx;
state.bx = state.as ^ state.bx;
state.bJ = state.aa ^ state.G;
state.aF = state.k & ~state.aa;
state.az = state.aF & ~state.d;
state.az = state.ai & state.az;
state.au = state.aF ^ state.au;
state.bD = state.G & state.aF;
state.bF = state.G & ~state.aF;
state.bp = state.bF ^ state.bp;
state.bp = state.ai & ~state.bp;
state.bp = state.bx ^ state.bp;
state.bx = state.G & state.aF;
state.aF = state.G & state.aF;
state.bF = state.aa & state.k;
state.bx = state.bF ^ state.bx;
state.bx = state.bx & ~state.d;
state.aJ = state.G & state.bF;
state.aJ = state.aA ^ state.aJ;
state.aJ = state.d | state.aJ;
state.aJ = state.as ^ state.aJ;
state.bF = state.G & state.bF;
state.bF = state.aa ^ state.bF;
state.bF = state.d | state.bF;
state.bF = state.bE ^ state.bF;
state.bF = state.ai & ~state.bF;
state.be = state.aa ^ state.be;
state.bE = state.be & ~state.d;
state.bE = state.ai & state.bE;
state.as = state.be & ~state.d;
// aA is rewritten a third time, to the bits of aa not shared with k. This is the value later read
// when aP, aF and be are built, since aA is not assigned again before those reads.
state.aA = state.aa & ~state.k;
state.aX = state.k | state.aA;
state.bD = state.aX ^ state.bD;
state.as = state.bD ^ state.as;
state.as = state.ai & state.as;
state.as = state.aJ ^ state.as;
state.aJ = state.aX & ~state.d;
state.aJ = state.bJ ^ state.aJ;
state.bF = state.aJ ^ state.bF;
state.aB = state.aX ^ state.aB;
state.aB = state.ai & ~state.aB;
state.aB = state.au ^ state.aB;
state.aB = state.q & ~state.aB;
state.aX = state.G & state.aX;
state.aX = state.d & state.aX;
state.aX = state.bJ ^ state.aX;
state.az = state.aX ^ state.az;
state.az = state.q & state.az;
state.az = state.bp ^ state.az;
// N is updated in place and at once expanded into combinations with Y (and-not, or, xor, and) and
// with e. The Y/N results (az, bp, aX, bJ, au, aJ) stay untouched until after D's update, where
// they are consumed, so nothing in between may overwrite them.
state.N = state.az ^ state.N;
state.az = state.Y & ~state.N;
state.bp = state.N | state.Y;
state.aX = state.bp & ~state.N;
state.bJ = state.Y ^ state.N;
state.au = state.Y & state.N;
state.aJ = state.N & ~state.au;
state.bD = state.e & ~state.N;
state.ax = state.N | state.e;
state.an = state.e & ~state.N;
state.aP = state.G & ~state.aA;
state.bx = state.aP ^ state.bx;
state.aQ = state.bx ^ state.aQ;
state.aQ = state.q & ~state.aQ;
state.aQ = state.bF ^ state.aQ;
// h is updated the way most outputs here are: a freshly computed word is XORed into the previous
// contents. The same pattern repeats for S, J, ak, g, c, A and many more below, and each such word
// carries its value into the next call of transform.
state.h = state.aQ ^ state.h;
state.aF = state.aA ^ state.aF;
state.aF = state.d & state.aF;
state.aF = state.be ^ state.aF;
state.bE = state.aF ^ state.bE;
state.bE = state.q & ~state.bE;
state.bE = state.as ^ state.bE;
state.S = state.bE ^ state.S;
state.bE = state.S & ~state.p;
state.as = state.S & ~state.p;
state.aF = state.S & state.p;
state.be = state.G & state.aA;
state.be = state.aA ^ state.be;
state.be = state.d & state.be;
state.be = state.ai & ~state.be;
state.be = state.aK ^ state.be;
state.aB = state.be ^ state.aB;
state.J = state.aB ^ state.J;
// bK still holds its value from the X/r block. Masking it with ah relies on ah still being its
// incoming value; ah is updated only after aK is complete.
state.bK = state.ah & ~state.bK;
state.bK = state.aO ^ state.bK;
// From here to A's update, ak is the pivot. Nearly every term combines ak with s, ac, f or H, and
// s, ac and H are all still their incoming values at this point.
state.ak = state.bK ^ state.ak;
state.bK = state.s & state.ak;
state.aO = state.ac & ~state.ak;
state.aB = state.s & state.aO;
state.aB = state.aB & ~state.f;
state.bH = state.bH & ~state.ak;
state.bH = state.aC ^ state.bH;
state.bs = state.bs & state.ak;
state.bs = state.aC ^ state.bs;
state.aC = state.ac ^ state.ak;
state.bb = state.aC ^ state.bb;
state.be = state.f & ~state.bb;
state.aK = state.s & state.aC;
state.aA = state.s & state.aC;
state.aQ = state.s & state.aC;
state.aQ = state.aO ^ state.aQ;
state.aQ = state.aQ & state.f;
state.aQ = state.aU ^ state.aQ;
state.aQ = state.H & ~state.aQ;
state.aC = state.s & ~state.aC;
state.aC = state.ac ^ state.aC;
state.be = state.aC ^ state.be;
state.aU = state.s & ~state.ak;
state.aU = state.ak ^ state.aU;
state.aG = state.ak & ~state.aG;
state.aG = state.aH ^ state.aG;
state.aR = state.ak & ~state.aR;
state.aR = state.aL ^ state.aR;
state.aR = state.H & state.aR;
state.aR = state.bs ^ state.aR;
state.g = state.aR ^ state.g;
state.bg = state.bg & ~state.ak;
state.bg = state.aL ^ state.bg;
state.bg = state.H & state.bg;
state.bg = state.bH ^ state.bg;
state.c = state.bg ^ state.c;
// bg and bH take c as already updated. bg is held until D's update; bH is combined with aE from
// the af block.
state.bg = state.c | state.aJ;
state.bH = state.c | state.p;
state.aL = state.ak | state.ac;
state.aZ = state.aL ^ state.aZ;
state.aI = state.aZ ^ state.aI;
state.aB = state.aZ ^ state.aB;
state.aB = state.H & state.aB;
state.aZ = state.s & state.aL;
state.aZ = state.aO ^ state.aZ;
state.aR = state.aZ & state.f;
state.aK = state.aL ^ state.aK;
state.aK = state.f & ~state.aK;
state.aK = state.aC ^ state.aK;
state.aK = state.H & ~state.aK;
state.aK = state.be ^ state.aK;
state.aK = state.aK & ~state.K;
state.be = state.aL & ~state.ak;
state.bs = state.s & ~state.be;
state.bs = state.f & ~state.bs;
state.aH = state.s & ~state.be;
state.aH = state.aO ^ state.aH;
state.aH = state.aH & ~state.f;
state.aH = state.aZ ^ state.aH;
state.aH = state.H & ~state.aH;
state.at = state.be ^ state.at;
state.at = state.f | state.at;
state.at = state.bb ^ state.at;
state.bb = state.ak & ~state.ac;
state.aZ = state.s & state.bb;
state.bb = state.s & state.bb;
state.bb = state.be ^ state.bb;
state.bb = state.f & ~state.bb;
state.bb = state.aC ^ state.bb;
state.bb = state.H & state.bb;
state.bb = state.at ^ state.bb;
state.aK = state.bb ^ state.aK;
// ah is updated only now, after its old value fed bz, aD, aA and bK. From this point every read of
// ah sees the new value, as in the cg, aI, bm and aC terms after D's update.
state.ah = state.aK ^ state.ah;
state.bA = state.ak & ~state.bA;
state.bA = state.bf ^ state.bA;
state.bA = state.H & ~state.bA;
state.bA = state.aG ^ state.bA;
// bA is XORed with X while X is still its incoming value, since X is rewritten only in the n/T
// block that follows.
state.bA = state.bA ^ state.X;
state.ar = state.ar & state.ak;
state.ar = state.ao ^ state.ar;
state.ar = state.H & ~state.ar;
state.ao = state.s & state.ak;
state.bm = state.ak & ~state.bm;
state.bm = state.bk ^ state.bm;
state.ar = state.bm ^ state.ar;
// A is updated and then combined with the P/j words prepared at the start and with ay and bC.
// Every assignment below reads the new A. Some targets, such as ay and bC, are read in their old
// form by earlier lines of this block before being rewritten, so the order inside the block
// matters.
state.A = state.ar ^ state.A;
state.ar = state.A | state.ay;
state.ar = state.P ^ state.ar;
state.aE = state.A | state.aE;
state.aE = state.bC ^ state.aE;
state.bm = state.j & ~state.A;
state.bm = state.bh ^ state.bm;
state.bk = state.A | state.aN;
state.bk = state.bC ^ state.bk;
state.aG = state.bC & ~state.A;
state.aG = state.aq ^ state.aG;
state.aq = state.A | state.P;
state.aq = state.P ^ state.aq;
state.bf = state.ay & ~state.A;
state.aK = state.bC ^ state.A;
state.bb = state.P & ~state.A;
state.bb = state.bh ^ state.bb;
state.bh = state.aN & ~state.A;
state.at = state.j & ~state.A;
state.aC = state.A | state.bC;
state.be = state.P & ~state.A;
state.be = state.P ^ state.be;
state.ay = state.ay & ~state.A;
state.ay = state.bC ^ state.ay;
state.bC = state.j & ~state.A;
state.bC = state.P ^ state.bC;
state.aO = state.P & ~state.A;
state.bF = state.A | state.j;
// bx = ac & ak, and aP keeps the bits of ak outside that. For ac = 0101 and ak = 0110: bx = 0100
// and aP = 0010.
state.bx = state.ac & state.ak;
state.aP = state.ak & ~state.bx;
state.bw = state.aP ^ state.bw;
state.bw = state.f & ~state.bw;
state.bw = state.bK ^ state.bw;
state.bw = state.H & state.bw;
state.aZ = state.aP ^ state.aZ;
state.bs = state.aZ ^ state.bs;
state.bs = state.H & ~state.bs;
state.aZ = state.bx & state.f;
state.aZ = state.aA ^ state.aZ;
state.aZ = state.H & state.aZ;
state.aZ = state.aI ^ state.aZ;
state.aZ = state.K | state.aZ;
state.ao = state.bx ^ state.ao;
state.ao = state.f | state.ao;
state.aI = state.bx ^ state.s;
state.ao = state.aI ^ state.ao;
state.aQ = state.ao ^ state.aQ;
// OR-ing K into aQ forces those bits to one regardless of aQ. K here is its incoming value,
// because K is updated only near the end, so the V and aj updates depend on the previous K.
state.aQ = state.K | state.aQ;
state.aI = state.aI ^ state.f;
state.aB = state.aI ^ state.aB;
state.aZ = state.aB ^ state.aZ;
state.aj = state.aZ ^ state.aj;
state.aZ = state.bx & ~state.f;
state.bx = state.s & state.bx;
state.bx = state.aL ^ state.bx;
state.aZ = state.bx ^ state.aZ;
state.aH = state.aZ ^ state.aH;
state.aQ = state.aH ^ state.aQ;
state.V = state.aQ ^ state.V;
state.aR = state.bx ^ state.aR;
state.bs = state.aR ^ state.bs;
state.aR = state.f & ~state.ak;
state.aR = state.aU ^ state.aR;
state.bw = state.aR ^ state.bw;
state.bw = state.bw & ~state.K;
state.bw = state.bs ^ state.bw;
// W is updated and immediately paired with h to build bw, bs and aR. These wait until o and u are
// known, where they are combined with them.
state.W = state.bw ^ state.W;
state.bw = state.h | state.W;
state.bs = state.W & ~state.h;
state.aR = state.h | state.W;
state.bI = state.X & state.bI;
state.bI = state.bG ^ state.bI;
state.bI = state.r & ~state.bI;
state.bI = state.by ^ state.bI;
state.aD = state.bI ^ state.aD;
// n is updated and XORed with T. n later masks the bO, ap, av and br terms, so its update must
// come before all of them.
state.n = state.aD ^ state.n;
state.aD = state.n ^ state.T;
state.by = state.ae & state.aD;
state.bG = state.aD | state.M;
// (ae & ~aD) ^ aD equals ae | aD. For ae = 1100 and aD = 1010 that is 0100 ^ 1010 = 1110. The next
// line then clears the bits set in M.
state.X = state.ae & ~state.aD;
state.X = state.aD ^ state.X;
state.X = state.X & ~state.M;
state.aU = state.ae & state.aD;
state.aU = state.T ^ state.aU;
state.aU = state.aU & state.b;
// aD becomes aD ^ ae only after by, X and aU have used the plain n ^ T value.
state.aD = state.aD ^ state.ae;
state.bx = state.T & ~state.n;
state.aQ = state.ae & state.bx;
state.aQ = state.T ^ state.aQ;
state.aQ = state.M | state.aQ;
state.aH = state.ae & state.bx;
state.aH = state.aH & ~state.M;
state.by = state.bx ^ state.by;
state.by = state.by & ~state.M;
state.bx = state.n & ~state.T;
state.aZ = state.ae & state.bx;
state.aL = state.M & state.aZ;
state.aL = state.aZ ^ state.aL;
state.aL = state.b & ~state.aL;
state.aH = state.aZ ^ state.aH;
state.aH = state.aH & state.b;
state.aB = state.ae & state.bx;
state.bx = state.ae & state.bx;
state.aI = state.ae & ~state.n;
state.ao = state.n | state.T;
state.aA = state.ae & state.ao;
state.aQ = state.aA ^ state.aQ;
state.aA = state.ae & ~state.ao;
state.aP = state.M | state.aA;
state.aP = state.aD ^ state.aP;
state.aH = state.aP ^ state.aH;
state.aP = state.ao & ~state.T;
state.aB = state.aP ^ state.aB;
state.by = state.aB ^ state.by;
state.by = state.b & ~state.by;
state.by = state.aQ ^ state.by;
state.aI = state.aP ^ state.aI;
state.aI = state.M & ~state.aI;
state.bO = state.n & state.bO;
state.bO = state.bM ^ state.bO;
// m is updated, and the lines that follow form the and, and-not, or and xor combinations of m with
// e and N. These feed bD, ax and the bM, bK, bo, bn, bl and bB words, several of which are not
// read again in this method.
state.m = state.bO ^ state.m;
state.bO = state.m & ~state.e;
state.bM = state.bO & ~state.N;
state.bO = state.bO ^ state.N;
state.aQ = state.e & state.m;
state.aB = state.m & ~state.aQ;
state.bD = state.aB ^ state.bD;
state.aB = state.aQ ^ state.N;
state.bK = state.aQ & ~state.N;
state.bK = state.aQ ^ state.bK;
state.aQ = state.N | state.m;
state.aQ = state.e ^ state.aQ;
state.bo = state.e & ~state.m;
state.bM = state.bo ^ state.bM;
state.bo = state.m & ~state.N;
state.bo = state.m ^ state.bo;
state.bd = state.e ^ state.m;
state.bl = state.bd & ~state.N;
state.bj = state.m | state.e;
state.ax = state.bj ^ state.ax;
state.bn = state.bj & ~state.N;
state.bn = state.m ^ state.bn;
state.bl = state.bj ^ state.bl;
state.bj = state.N | state.m;
state.bB = state.N | state.m;
state.bB = state.bd ^ state.bB;
state.bd = state.ae & ~state.n;
state.bd = state.n ^ state.bd;
state.aI = state.bd ^ state.aI;
state.bi = state.M & state.bd;
state.bi = state.bd ^ state.bi;
state.bd = state.bd | state.M;
state.bd = state.aA ^ state.bd;
state.bd = state.b & ~state.bd;
state.bd = state.aI ^ state.bd;
state.bd = state.y & state.bd;
state.bd = state.by ^ state.bd;
// o is updated and immediately ORed into aR, which still holds h | W from the W block. Afterwards
// o masks bC, be, aK and bb in the af block.
state.o = state.bd ^ state.o;
state.aR = state.o | state.aR;
state.ap = state.n & ~state.ap;
state.ap = state.bv ^ state.ap;
state.R = state.ap ^ state.R;
state.ap = state.e & state.R;
state.bv = state.ap & ~state.ab;
state.bv = state.ap ^ state.bv;
state.ap = state.aj & state.R;
state.bd = state.ab | state.R;
state.by = state.ab | state.R;
state.aI = state.e & ~state.R;
state.bd = state.aI ^ state.bd;
state.aI = state.e & state.R;
state.aA = state.R & ~state.ab;
state.bL = state.ae & ~state.n;
state.aW = state.M & ~state.bL;
state.aW = state.n ^ state.aW;
state.aW = state.b & state.aW;
state.aW = state.bi ^ state.aW;
state.aW = state.y & ~state.aW;
state.bL = state.bL & ~state.M;
state.bL = state.aZ ^ state.bL;
state.bL = state.b & ~state.bL;
state.bL = state.X ^ state.bL;
state.bL = state.y & state.bL;
state.bL = state.aH ^ state.bL;
// t is updated and expanded into a wide set of words (bQ through cb) that combine R, t, aj and J.
// Several of them, such as bN, bR, bS, bZ and aV, are finished only after F is known.
state.t = state.bL ^ state.t;
state.bL = state.ad ^ state.t;
state.aH = state.bL & ~state.al;
state.X = state.aj & state.t;
state.aZ = state.R ^ state.t;
state.bi = state.aZ ^ state.aj;
state.aV = state.aj & ~state.aZ;
state.aV = state.R ^ state.aV;
state.bq = state.t | state.ad;
state.bP = state.al | state.t;
state.bN = state.t & ~state.R;
state.X = state.bN ^ state.X;
state.aY = state.aj & state.bN;
state.aY = state.t ^ state.aY;
state.bc = state.aj & ~state.bN;
state.bc = state.R ^ state.bc;
state.bc = state.J & state.bc;
state.bQ = state.t & ~state.bN;
state.bR = state.R & state.t;
state.bR = state.aj & state.bR;
state.bS = state.R & ~state.t;
state.bT = state.aj & ~state.bS;
state.bT = state.aZ ^ state.bT;
state.bU = state.aj & ~state.bS;
state.bV = state.t | state.bS;
state.bW = state.aj & state.bV;
state.bV = state.aj & state.bV;
state.bV = state.bN ^ state.bV;
state.bV = state.J & state.bV;
state.bX = state.aj & state.bS;
state.bX = state.J & ~state.bX;
state.bY = state.aj & state.bS;
state.bY = state.bS ^ state.bY;
state.bY = state.J & ~state.bY;
state.bZ = state.aj & ~state.bS;
state.bZ = state.bS ^ state.bZ;
state.ca = state.aj & state.bS;
state.ca = state.aZ ^ state.ca;
state.aZ = state.aj & state.bS;
state.aZ = state.bQ ^ state.aZ;
state.bQ = state.aj & state.t;
state.bQ = state.t ^ state.bQ;
state.bQ = state.J & state.bQ;
state.cb = state.R | state.t;
state.bU = state.cb ^ state.bU;
state.cb = state.aj & ~state.cb;
state.cb = state.t ^ state.cb;
state.av = state.av & state.n;
state.av = state.aS ^ state.av;
state.af = state.av ^ state.af;
// af is updated and combined with p, c and S in many ways. Most results are parked in words such
// as bF, bH, aO, aF, bE, cf and bh, which are finished only after x is known.
state.aC = state.af | state.aC;
state.aC = state.ay ^ state.aC;
state.av = state.af & ~state.p;
state.aS = state.av & ~state.c;
state.aS = state.av ^ state.aS;
state.cc = state.aS | state.S;
state.av = state.c | state.av;
state.av = state.af ^ state.av;
state.av = state.S & ~state.av;
state.aO = state.af & ~state.aO;
state.aO = state.ar ^ state.aO;
state.aO = state.S & state.aO;
state.aq = state.af & ~state.aq;
state.aq = state.ay ^ state.aq;
state.aO = state.aq ^ state.aO;
state.ar = state.af & ~state.P;
state.ar = state.bk ^ state.ar;
state.ar = state.ar ^ state.S;
state.cd = state.bF & ~state.af;
state.cd = state.aK ^ state.cd;
state.bF = state.af & state.bF;
state.bF = state.bf ^ state.bF;
state.bm = state.bm & state.af;
state.bm = state.aN ^ state.bm;
state.bm = state.S | state.bm;
state.bm = state.cd ^ state.bm;
state.aK = state.af & state.aK;
state.aK = state.bh ^ state.aK;
state.aK = state.aK & ~state.S;
state.bh = state.af | state.S;
state.bh = state.aS ^ state.bh;
state.bC = state.bC & state.af;
state.bC = state.S | state.bC;
state.bC = state.bF ^ state.bC;
state.bC = state.o | state.bC;
state.bC = state.aO ^ state.bC;
// q is updated here. The E and d blocks below read this new value.
state.q = state.bC ^ state.q;
state.bC = state.p & state.af;
state.aO = state.bC & ~state.c;
state.bF = state.bC & ~state.c;
state.cd = state.bC & ~state.c;
state.cd = state.cd & ~state.S;
state.cd = state.aS ^ state.cd;
state.aS = state.bC & ~state.c;
state.aN = state.af ^ state.p;
state.aO = state.aN ^ state.aO;
state.aO = state.S & state.aO;
state.ce = state.aN & ~state.c;
state.cf = state.aN ^ state.c;
state.av = state.cf ^ state.av;
state.cf = state.be & state.af;
state.cf = state.bf ^ state.cf;
state.be = state.be & state.af;
state.be = state.aE ^ state.be;
state.be = state.be | state.S;
state.be = state.cf ^ state.be;
state.be = state.be & ~state.o;
state.cf = state.p & ~state.af;
state.aE = state.p & ~state.cf;
state.bH = state.aE ^ state.bH;
state.bF = state.aE ^ state.bF;
state.bf = state.S & ~state.bF;
state.bE = state.bF ^ state.bE;
state.bF = state.c | state.aE;
state.bF = state.aN ^ state.bF;
state.aO = state.bF ^ state.aO;
state.bF = state.c | state.aE;
state.bF = state.p ^ state.bF;
state.bF = state.S & ~state.bF;
state.bF = state.bH ^ state.bF;
state.aE = state.c | state.aE;
state.aE = state.bC ^ state.aE;
state.aF = state.aE ^ state.aF;
state.bC = state.cf & ~state.c;
state.bC = state.p ^ state.bC;
state.bH = state.S | state.bC;
state.bH = state.p ^ state.bH;
state.bC = state.S & state.bC;
state.cg = state.cf ^ state.c;
state.as = state.cg ^ state.as;
state.cg = state.c | state.cf;
state.cg = state.aN ^ state.cg;
state.aN = state.S & state.cg;
state.aN = state.V | state.aN;
state.bC = state.cg ^ state.bC;
state.aG = state.af | state.aG;
state.aG = state.bk ^ state.aG;
state.aG = state.aG & ~state.S;
state.aG = state.aq ^ state.aG;
state.be = state.aG ^ state.be;
// H is updated only now. The ak block above read the old H throughout, so this update cannot move
// earlier without changing g, c, ah and V.
state.H = state.be ^ state.H;
state.be = state.c | state.af;
state.be = state.cf ^ state.be;
state.cf = state.af | state.p;
state.aS = state.cf ^ state.aS;
state.bf = state.aS ^ state.bf;
state.cc = state.cf ^ state.cc;
state.ce = state.cf ^ state.ce;
state.ce = state.S & ~state.ce;
state.ce = state.aE ^ state.ce;
state.cf = state.S & ~state.cf;
state.cf = state.be ^ state.cf;
state.at = state.at & state.af;
state.aK = state.at ^ state.aK;
state.aK = state.o | state.aK;
state.aK = state.ar ^ state.aK;
state.B = state.aK ^ state.B;
state.bb = state.bb & ~state.af;
state.bb = state.ay ^ state.bb;
state.bb = state.bb & ~state.S;
state.bb = state.aC ^ state.bb;
state.bb = state.bb & ~state.o;
state.bb = state.bm ^ state.bb;
// bb absorbs y before y is overwritten a few lines below. Every earlier read of y (bd, aW, bL, aU)
// also sees the incoming value, which is not available after that overwrite.
state.bb = state.bb ^ state.y;
state.bm = state.T & state.n;
state.aC = state.T & ~state.bm;
state.aC = state.ae & ~state.aC;
state.aC = state.aP ^ state.aC;
state.aC = state.M & ~state.aC;
state.aC = state.b & ~state.aC;
state.bx = state.bm ^ state.bx;
state.bx = state.M | state.bx;
state.bx = state.n ^ state.bx;
state.aU = state.bx ^ state.aU;
state.aU = state.y & ~state.aU;
state.y = state.ae & ~state.bm;
state.y = state.M & ~state.y;
state.y = state.aD ^ state.y;
state.aC = state.y ^ state.aC;
state.aW = state.aC ^ state.aW;
state.I = state.aW ^ state.I;
state.aW = state.R & ~state.I;
state.aC = state.e & state.aW;
state.y = state.e & ~state.aW;
state.y = state.y & ~state.ab;
state.aD = state.e & state.aW;
state.aw = state.aD ^ state.aw;
state.bx = state.R & ~state.aW;
state.aP = state.e & ~state.bx;
state.aA = state.bx ^ state.aA;
state.ay = state.ab | state.bx;
state.ay = state.bx ^ state.ay;
state.aK = state.bx & ~state.ab;
state.bx = state.e & ~state.bx;
state.ar = state.e & ~state.aW;
state.aI = state.aW ^ state.aI;
state.at = state.aI & ~state.ab;
state.be = state.I ^ state.R;
state.bx = state.be ^ state.bx;
state.aK = state.bx ^ state.aK;
state.bx = state.e & ~state.be;
state.aE = state.e & state.I;
state.aE = state.be ^ state.aE;
state.aE = state.aE ^ state.ab;
state.aS = state.I & state.R;
state.aG = state.e & state.aS;
state.aP = state.aS ^ state.aP;
state.aP = state.aP & ~state.ab;
state.aP = state.aD ^ state.aP;
state.aS = state.e & state.aS;
state.aD = state.R | state.I;
state.aC = state.aD ^ state.aC;
state.aG = state.aD ^ state.aG;
state.aG = state.ab & ~state.aG;
state.aG = state.aI ^ state.aG;
state.aI = state.e & ~state.aD;
state.aq = state.I & ~state.R;
state.bk = state.e & state.aq;
state.bk = state.be ^ state.bk;
state.y = state.bk ^ state.y;
state.bk = state.e & state.aq;
state.bk = state.aD ^ state.bk;
state.bk = state.ab & ~state.bk;
state.aD = state.R | state.aq;
state.bx = state.aD ^ state.bx;
state.at = state.bx ^ state.at;
state.aI = state.aD ^ state.aI;
state.bx = state.aI & ~state.ab;
state.bx = state.aC ^ state.bx;
state.bk = state.aI ^ state.bk;
state.ar = state.aD ^ state.ar;
state.ar = state.ar & ~state.ab;
state.ar = state.aS ^ state.ar;
state.aq = state.e & ~state.aq;
state.aq = state.aW ^ state.aq;
state.by = state.aq ^ state.by;
state.bm = state.ae & ~state.bm;
state.bm = state.ao ^ state.bm;
state.bG = state.bm ^ state.bG;
state.aL = state.bG ^ state.aL;
state.aU = state.aL ^ state.aU;
// D is updated and then ANDed with the Y/N words prepared right after N's update (az, bp, au, bJ,
// aX, aJ). This is where those long-held values are finally consumed.
state.D = state.aU ^ state.D;
state.aU = state.D & state.az;
state.aU = state.c | state.aU;
state.aL = state.D & state.az;
state.aL = state.aJ ^ state.aL;
state.bG = state.D & ~state.bp;
state.bG = state.bG & ~state.c;
state.bm = state.D & state.N;
state.bm = state.Y ^ state.bm;
state.bm = state.bm & ~state.c;
state.ao = state.D & ~state.au;
state.ao = state.N ^ state.ao;
state.aW = state.D & state.bJ;
state.aW = state.aW & ~state.c;
state.aW = state.aL ^ state.aW;
state.aW = state.aW | state.p;
state.aL = state.D & state.bJ;
state.aL = state.aJ ^ state.aL;
state.aL = state.c & ~state.aL;
state.au = state.D & ~state.au;
state.au = state.az ^ state.au;
state.aS = state.D & ~state.bJ;
state.aX = state.D & ~state.aX;
state.aX = state.N ^ state.aX;
state.aX = state.c | state.aX;
state.aX = state.Y ^ state.aX;
state.aX = state.aX & ~state.p;
state.aD = state.D & state.N;
state.aD = state.bp ^ state.aD;
state.aI = state.c & ~state.aD;
state.aD = state.c & state.aD;
state.aJ = state.aJ ^ state.D;
state.aD = state.aJ ^ state.aD;
state.aC = state.aJ & ~state.c;
state.be = state.c | state.aJ;
state.be = state.ao ^ state.be;
state.ao = state.D & state.bp;
state.cg = state.ao & ~state.c;
state.cg = state.aS ^ state.cg;
state.cg = state.ah | state.cg;
state.ao = state.ao & ~state.c;
state.ao = state.Y ^ state.ao;
state.ao = state.ao & ~state.p;
state.bp = state.D & state.bp;
state.bp = state.az ^ state.bp;
state.az = state.bp & ~state.c;
state.az = state.aJ ^ state.az;
state.ao = state.az ^ state.ao;
state.aU = state.bp ^ state.aU;
state.aW = state.aU ^ state.aW;
state.cg = state.aW ^ state.cg;
// E is updated and immediately masked with q. The resulting cg, aW and aU are picked up again in
// the d block after F is known.
state.E = state.cg ^ state.E;
state.cg = state.q & ~state.E;
state.aW = state.q & state.E;
state.aU = state.q & ~state.E;
state.aL = state.bp ^ state.aL;
state.aL = state.p | state.aL;
state.aL = state.aD ^ state.aL;
state.aD = state.D & state.Y;
state.aD = state.N ^ state.aD;
state.bg = state.aD ^ state.bg;
state.aX = state.bg ^ state.aX;
state.bg = state.bJ ^ state.D;
state.aI = state.bg ^ state.aI;
state.aI = state.aI & ~state.p;
state.aI = state.bG ^ state.aI;
state.aI = state.aI | state.ah;
state.aI = state.ao ^ state.aI;
state.aI = state.aI ^ state.ae;
state.bm = state.bg ^ state.bm;
state.bm = state.bm | state.p;
state.bm = state.be ^ state.bm;
state.bm = state.bm & ~state.ah;
state.bm = state.aL ^ state.bm;
// k is updated only now, so every earlier read of k in this method saw its incoming value.
state.k = state.bm ^ state.k;
state.bm = state.D & ~state.N;
state.bm = state.bJ ^ state.bm;
state.aC = state.bm ^ state.aC;
state.aC = state.aC | state.p;
state.aC = state.au ^ state.aC;
state.aC = state.aC | state.ah;
state.aC = state.aX ^ state.aC;
// K is updated last among the D-derived words. Earlier OR and and-not masks with K all used the
// previous value.
state.K = state.aC ^ state.K;
state.br = state.n & ~state.br;
state.br = state.bt ^ state.br;
state.L = state.br ^ state.L;
state.bz = state.bI ^ state.bz;
// O is updated, XORed with v, and combined with i, M, U and ae. i is rewritten only after F, so
// every read of i in this block sees its incoming value.
state.O = state.bz ^ state.O;
state.bz = state.v ^ state.O;
state.bI = state.i & state.bz;
state.bI = state.M & state.bI;
state.bI = state.aM ^ state.bI;
state.br = state.i & state.bz;
state.bt = state.bz ^ state.i;
state.am = state.bt ^ state.am;
state.bt = state.M & ~state.bt;
state.bt = state.aT ^ state.bt;
state.bt = state.bt & ~state.U;
state.bt = state.O ^ state.bt;
state.bt = state.bt & ~state.ae;
state.bu = state.O ^ state.bu;
state.aC = state.M & ~state.bu;
state.aC = state.aM ^ state.aC;
state.aC = state.aC & ~state.U;
state.bu = state.M & state.bu;
state.aM = state.i & ~state.O;
state.aX = state.v | state.O;
state.au = state.i & ~state.aX;
state.au = state.O ^ state.au;
state.aM = state.aX ^ state.aM;
state.aM = state.M & ~state.aM;
state.aX = state.i & ~state.aX;
state.aX = state.bz ^ state.aX;
state.aX = state.aX & ~state.M;
state.bm = state.O & ~state.v;
state.bJ = state.O & ~state.bm;
state.aL = state.i & ~state.bm;
state.aL = state.v ^ state.aL;
state.aL = state.M & ~state.aL;
state.aL = state.au ^ state.aL;
state.aL = state.aL & ~state.U;
state.au = state.i & state.bm;
state.au = state.bm ^ state.au;
state.bu = state.au ^ state.bu;
state.bu = state.U | state.bu;
state.ba = state.bm ^ state.ba;
state.aM = state.ba ^ state.aM;
state.aM = state.aM & ~state.U;
state.aM = state.bI ^ state.aM;
state.aM = state.aM & ~state.ae;
state.bm = state.i & ~state.bm;
state.bm = state.bz ^ state.bm;
state.bz = state.M & ~state.bm;
state.bz = state.aT ^ state.bz;
state.bz = state.U & ~state.bz;
state.bm = state.M & state.bm;
state.aT = state.v & ~state.O;
state.bI = state.M & state.aT;
state.bI = state.aT ^ state.bI;
state.bI = state.bI & ~state.U;
state.ba = state.O | state.aT;
state.au = state.i & state.ba;
state.au = state.aT ^ state.au;
state.au = state.au & ~state.M;
state.au = state.U | state.au;
state.au = state.am ^ state.au;
state.aM = state.au ^ state.aM;
// x is updated and used as the mask that completes the parked af-block words. They then close into
// G, U, C and s in turn.
state.x = state.aM ^ state.x;
state.bF = state.bF & ~state.x;
state.bF = state.av ^ state.bF;
state.aN = state.bF ^ state.aN;
state.G = state.aN ^ state.G;
state.bH = state.x | state.bH;
state.bH = state.bC ^ state.bH;
state.aO = state.aO & ~state.x;
state.aO = state.bf ^ state.aO;
state.aF = state.x | state.aF;
state.aF = state.as ^ state.aF;
state.bE = state.bE & ~state.x;
state.bE = state.ce ^ state.bE;
state.bE = state.V | state.bE;
state.bE = state.bH ^ state.bE;
state.U = state.bE ^ state.U;
state.cf = state.x | state.cf;
state.cf = state.cc ^ state.cf;
state.cf = state.cf & ~state.V;
state.cf = state.aF ^ state.cf;
state.C = state.cf ^ state.C;
state.bh = state.x | state.bh;
state.bh = state.cd ^ state.bh;
state.bh = state.bh & ~state.V;
state.bh = state.aO ^ state.bh;
// s is updated. bh, aO and cd are all set to k & s, then cd is XORed with s, which gives s & ~k:
// for s = 1100 and k = 1010, k & s = 1000 and cd = 0100. aF becomes s ^ k ^ B.
state.s = state.bh ^ state.s;
state.bh = state.k & state.s;
state.aO = state.k & state.s;
state.cd = state.k & state.s;
state.cd = state.s ^ state.cd;
state.cf = state.B | state.s;
state.aF = state.s ^ state.k;
state.aF = state.aF ^ state.B;
state.cc = state.i & state.ba;
state.cc = state.v ^ state.cc;
state.aX = state.cc ^ state.aX;
state.bu = state.aX ^ state.bu;
state.bm = state.cc ^ state.bm;
state.aL = state.bm ^ state.aL;
state.bz = state.bm ^ state.bz;
state.bt = state.bz ^ state.bt;
// F is updated. It closes the O block and immediately drives the t-block words prepared earlier
// into d, i, ac and Q.
state.F = state.bt ^ state.F;
state.X = state.F & state.X;
state.X = state.bN ^ state.X;
state.X = state.J & ~state.X;
state.aY = state.aY | state.F;
state.aY = state.bZ ^ state.aY;
state.bN = state.t | state.F;
state.bN = state.bZ ^ state.bN;
state.bN = state.J & ~state.bN;
state.bN = state.aY ^ state.bN;
state.bN = state.g & state.bN;
state.aY = state.F & ~state.aZ;
state.aY = state.bW ^ state.aY;
state.bQ = state.aY ^ state.bQ;
state.bQ = state.g & state.bQ;
state.aY = state.F & ~state.ap;
state.aY = state.bi ^ state.aY;
state.ap = state.F & state.ap;
state.ap = state.aj ^ state.ap;
state.ap = state.J & state.ap;
state.ap = state.aY ^ state.ap;
state.aZ = state.F & state.aZ;
state.aZ = state.bT ^ state.aZ;
state.bX = state.aZ ^ state.bX;
state.bQ = state.bX ^ state.bQ;
// d is updated and paired with q, E and G. The results land in many scratch words (bX, aZ, bT, bH,
// bE, cc), and only cg and aU take in earlier values.
state.d = state.bQ ^ state.d;
state.bQ = state.d | state.E;
state.bX = state.q & ~state.bQ;
state.aZ = state.q & ~state.bQ;
state.aZ = state.E ^ state.aZ;
state.bT = state.q & ~state.d;
state.aY = state.q & ~state.d;
state.bi = state.d & ~state.G;
state.bW = state.q & state.d;
state.bt = state.d & state.E;
state.cg = state.bt ^ state.cg;
state.bt = state.q & ~state.d;
state.bt = state.d ^ state.bt;
state.bz = state.bt & ~state.G;
state.bm = state.E & ~state.d;
state.cc = state.q & ~state.bm;
state.cc = state.bQ ^ state.cc;
state.bQ = state.bm ^ state.q;
state.bm = state.E & ~state.bm;
state.bm = state.q & ~state.bm;
state.aX = state.d ^ state.E;
state.aW = state.aX ^ state.aW;
state.bm = state.aX ^ state.bm;
state.aX = state.q & ~state.aX;
state.aX = state.E ^ state.aX;
state.bE = state.d & ~state.E;
state.bH = state.q & state.bE;
state.bH = state.d ^ state.bH;
state.ce = state.E | state.bE;
state.bX = state.ce ^ state.bX;
state.bE = state.q & state.bE;
state.bE = state.E ^ state.bE;
state.aU = state.d ^ state.aU;
state.bZ = state.F & ~state.bZ;
state.bY = state.bZ ^ state.bY;
state.bY = state.g & ~state.bY;
state.bY = state.ap ^ state.bY;
state.i = state.bY ^ state.i;
state.bR = state.F & ~state.bR;
state.bR = state.cb ^ state.bR;
state.bV = state.bR ^ state.bV;
state.bS = state.F & ~state.bS;
state.bS = state.ca ^ state.bS;
state.X = state.bS ^ state.X;
state.bN = state.X ^ state.bN;
// ac is updated. bN is then recomputed with the new H.
state.ac = state.bN ^ state.ac;
state.bN = state.ac & ~state.H;
state.aV = state.F & state.aV;
state.aV = state.bU ^ state.aV;
state.bc = state.aV ^ state.bc;
state.bc = state.g & ~state.bc;
state.bc = state.bV ^ state.bc;
state.Q = state.bc ^ state.Q;
state.br = state.ba ^ state.br;
state.br = state.M & state.br;
state.br = state.bJ ^ state.br;
state.bI = state.br ^ state.bI;
state.bI = state.ae | state.bI;
state.bI = state.aL ^ state.bI;
// u is updated and combined with W, h, o, ad, t, al, L and j. The remaining lines leave their
// results in state words rather than XORing into earlier outputs.
state.u = state.bI ^ state.u;
state.bI = state.ad & ~state.u;
state.aL = state.bI ^ state.t;
state.br = state.bI & ~state.t;
state.bc = state.W ^ state.u;
state.bV = state.h | state.bc;
state.bw = state.bc ^ state.bw;
state.bw = state.o & state.bw;
state.aV = state.bc & ~state.h;
state.aV = state.bc ^ state.aV;
state.aR = state.aV ^ state.aR;
state.aR = state.al & ~state.aR;
state.aV = state.aV & state.o;
state.bU = state.bc ^ state.h;
state.bq = state.u ^ state.bq;
state.aH = state.bq ^ state.aH;
state.bq = state.W & state.u;
state.aV = state.bq ^ state.aV;
state.aV = state.al & state.aV;
state.X = state.bq ^ state.h;
state.X = state.o | state.X;
state.bs = state.bq ^ state.bs;
state.bS = state.bs & ~state.o;
state.bS = state.bS & state.al;
state.bs = state.o & ~state.bs;
state.ca = state.u & ~state.bq;
state.bR = state.bq & ~state.h;
state.bR = state.W ^ state.bR;
state.cb = state.t | state.u;
state.cb = state.bI ^ state.cb;
state.cb = state.al & ~state.cb;
state.bY = state.u | state.ad;
state.ap = state.t | state.bY;
state.ap = state.ad ^ state.ap;
state.bZ = state.bY & ~state.t;
state.bZ = state.bI ^ state.bZ;
state.br = state.bY ^ state.br;
state.bI = state.bY & ~state.t;
state.ce = state.bY & ~state.ad;
state.as = state.al | state.ce;
state.bf = state.t | state.ce;
state.bf = state.al & ~state.bf;
state.bC = state.u & ~state.t;
state.bf = state.bC ^ state.bf;
state.aN = state.u & ~state.ad;
state.bF = state.aN & ~state.t;
state.bF = state.ce ^ state.bF;
state.av = state.al | state.bF;
state.bP = state.bF ^ state.bP;
state.bP = state.bP & ~state.L;
state.bF = state.aN & ~state.t;
state.aM = state.h | state.u;
state.au = state.t | state.u;
state.am = state.au & ~state.al;
state.am = state.bC ^ state.am;
state.am = state.L | state.am;
state.au = state.al | state.au;
state.au = state.br ^ state.au;
state.au = state.L | state.au;
state.au = state.aH ^ state.au;
state.aH = state.u & ~state.W;
state.bV = state.aH ^ state.bV;
state.bV = state.o & ~state.bV;
state.br = state.u & ~state.h;
state.br = state.aH ^ state.br;
state.br = state.br & state.o;
state.br = state.bq ^ state.br;
state.aV = state.br ^ state.aV;
state.aV = state.j & ~state.aV;
state.aH = state.u & ~state.t;
state.aH = state.ce ^ state.aH;
state.aH = state.al | state.aH;
state.aH = state.ap ^ state.aH;
state.aH = state.aH & ~state.L;
state.ap = state.h | state.u;
state.ce = state.h | state.u;
state.ce = state.bc ^ state.ce;
state.bV = state.ce ^ state.bV;
state.bV = state.bV & ~state.al;
state.bV = state.br ^ state.bV;
// j is never written in this method, so this mask uses the same j that seeded the opening P/j
// terms.
state.bV = state.j & ~state.bV;
state.X = state.ce ^ state.X;
state.X = state.X ^ state.al;
state.ce = state.u & ~state.h;
state.br = state.W | state.u;
state.aM = state.br ^ state.aM;
state.aM = state.aM & ~state.o;
state.aM = state.bq ^ state.aM;
state.aM = state.al & ~state.aM;
// br was set to W | u just above, so br & ~u reduces to W & ~u. For W = 1100 and u = 1010: br =
// 1110 and bq = 0100.
state.bq = state.br & ~state.u;

    }
}
