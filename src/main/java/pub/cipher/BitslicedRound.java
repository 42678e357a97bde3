/*
 * Evaluates one fixed network of bitwise AND, OR, XOR and AND-NOT gates over the numbered words of
 * a CipherState and overwrites those words in place. The state object is held by reference, so
 * whoever built it sees every update once transform returns. The operators work bit by bit, so
 * each bit position of the words is computed independently of the others, and one call handles as
 * many parallel lanes as a word has bits. There are no branches, loops or data-dependent indexes.
 * The meaning rests entirely on the order of the assignments, because most words first serve as
 * inputs and are later reused as scratch.
 */
package pub.cipher;

/**
 * Holds nothing but the CipherState reference. Separate instances built on the same state object
 * therefore act on the same words, and their transform calls compose in the order they are made.
 */
final class BitslicedRound implements BlockTransform {
  /**
   * Set only by the constructor. Every step of transform dereferences it, so a null here makes the
   * very first step throw NullPointerException before any word has changed.
   */
  private CipherState state;

  /**
   * Keeps the caller's reference rather than a copy. Words the caller loads before transform and
   * reads afterwards are exactly the fields this network rewrites.
   */
  BitslicedRound(CipherState state) {
    this.state = state;
  }

  // Boolean network over the shared bitsliced state words, updated in place;
  // the byte arrays are not read or written here.
  @Override
  public final void transform(byte[] tempBlock, byte[] block) {
    // x160 becomes x120 ^ x160 ^ x14 and is folded into x148. One bit lane: with x120 = 1, x160 =
    // 0 and x14 = 1, the first XOR gives 1 and the second gives 0, so x148 keeps its bit. With x14
    // = 0 instead, x160 stays 1 and x148 flips.
    this.state.x160 = this.state.x120 ^ this.state.x160;
    this.state.x160 = this.state.x160 ^ this.state.x14;
    this.state.x148 = this.state.x160 ^ this.state.x148;
    // x121 becomes (x14 & x121) ^ x150, and it must read x150 before the next step replaces it
    // with x20 ^ x55. Placed after that step, it would mix in the new word and differ wherever x20
    // ^ x55 differs from the old x150.
    this.state.x121 = this.state.x14 & this.state.x121;
    this.state.x121 = this.state.x150 ^ this.state.x121;
    // From here x150 holds x20 ^ x55 and x160 holds x20 ^ x55 ^ x19. The old x160 can be
    // overwritten because x148 has already absorbed it.
    this.state.x150 = this.state.x20 ^ this.state.x55;
    this.state.x160 = this.state.x150 ^ this.state.x19;
    // These two steps leave x120 = (x19 | x150) ^ x150, which equals x19 & ~x150. For x19 = 1,
    // x150 = 0 the OR is 1 and the XOR keeps it. For x19 = 1, x150 = 1 the OR is 1 and the XOR
    // clears it. For x19 = 0 the result is 0 either way.
    this.state.x120 = this.state.x19 | this.state.x150;
    this.state.x120 = this.state.x150 ^ this.state.x120;
    this.state.x73 = this.state.x120 ^ this.state.x73;
    // x19 | x150 is formed again because x120 was overwritten and folded into x73 just above. This
    // copy is masked by ~x63, XORed with x155 and folded into x145.
    this.state.x120 = this.state.x19 | this.state.x150;
    this.state.x120 = this.state.x120 & ~this.state.x63;
    this.state.x120 = this.state.x155 ^ this.state.x120;
    this.state.x145 = this.state.x120 ^ this.state.x145;
    // x120 is rebuilt a third time as a chain: (x20 & ~x19) ^ x55, then OR x63, XOR x138, OR x37,
    // and XOR the updated x73. x37, x63 and x138 still hold their entry values here; each is
    // rewritten only further down.
    this.state.x120 = this.state.x20 & ~this.state.x19;
    this.state.x120 = this.state.x55 ^ this.state.x120;
    this.state.x120 = this.state.x63 | this.state.x120;
    this.state.x120 = this.state.x138 ^ this.state.x120;
    this.state.x120 = this.state.x37 | this.state.x120;
    this.state.x120 = this.state.x73 ^ this.state.x120;
    // x73 can be reused once the previous step has read it. It now forms x63 & ~(((x20 ^ x7) &
    // x14) ^ x147) and XORs in the x121 built above. The sum passes into x99 and then into x1.
    this.state.x73 = this.state.x20 ^ this.state.x7;
    this.state.x73 = this.state.x73 & this.state.x14;
    this.state.x73 = this.state.x147 ^ this.state.x73;
    this.state.x73 = this.state.x63 & ~this.state.x73;
    this.state.x73 = this.state.x121 ^ this.state.x73;
    this.state.x99 = this.state.x73 ^ this.state.x99;
    // x1 absorbs the new x99. Nothing above reads x1, while the next two steps and every later x1
    // gate already see the updated word, so this fold has to stay ahead of them.
    this.state.x1 = this.state.x99 ^ this.state.x1;
    // x99 and x73 are recycled as x1 & ~x28 and x28 | x1. Both stay untouched until the x11 stage,
    // where x99 is XORed with x153 and x73 with x125.
    this.state.x99 = this.state.x1 & ~this.state.x28;
    this.state.x73 = this.state.x28 | this.state.x1;
    // x147 = x55 & x20 is a shared subterm. The gates below read it unchanged until the step that
    // forms x55 & ~x147, which therefore reduces to x55 & ~x20.
    this.state.x147 = this.state.x55 & this.state.x20;
    // x138 = ((x147 & x63) ^ x141) & ~x37 is held until it joins the x150 chain. x141 is read here
    // before the x60 stage rewrites it as x18 & ~x60.
    this.state.x138 = this.state.x147 & this.state.x63;
    this.state.x138 = this.state.x141 ^ this.state.x138;
    this.state.x138 = this.state.x138 & ~this.state.x37;
    // x135 first passes x147 into x70, which is ORed with x37 and waits for the later x147 chain.
    // x135 is then reused for a new chain that ends in x85.
    this.state.x135 = this.state.x147 ^ this.state.x135;
    this.state.x70 = this.state.x135 ^ this.state.x70;
    this.state.x70 = this.state.x37 | this.state.x70;
    this.state.x135 = this.state.x147 & ~this.state.x19;
    this.state.x135 = this.state.x150 ^ this.state.x135;
    this.state.x135 = this.state.x63 | this.state.x135;
    this.state.x135 = this.state.x160 ^ this.state.x135;
    // x85 = ((x135 ^ x85) | x6) ^ x72 is folded into x58. After that, x85 and x72 are rebuilt from
    // the new x58 as x28 & ~x58 and x1 & ~x58; x72 is read before that overwrite.
    this.state.x85 = this.state.x135 ^ this.state.x85;
    this.state.x85 = this.state.x85 | this.state.x6;
    this.state.x85 = this.state.x72 ^ this.state.x85;
    this.state.x58 = this.state.x85 ^ this.state.x58;
    this.state.x85 = this.state.x28 & ~this.state.x58;
    this.state.x72 = this.state.x1 & ~this.state.x58;
    this.state.x135 = this.state.x19 | this.state.x147;
    this.state.x135 = this.state.x91 ^ this.state.x135;
    // These two steps give x91 = x147 ^ (x147 & ~x19), which reduces to x147 & x19. With x147 = 1
    // and x19 = 0 the AND-NOT is 1 and the XOR clears it; with x19 = 1 it is 0 and the XOR keeps
    // 1. Since x147 is still x55 & x20, x91 is x55 & x20 & x19.
    this.state.x91 = this.state.x147 & ~this.state.x19;
    this.state.x91 = this.state.x147 ^ this.state.x91;
    // x150 is reused: (x91 & ~x63) ^ x89 merges with the parked x138, is ORed with x6, XORed with
    // the x120 chain and folded into x60, which drives the gates that follow.
    this.state.x150 = this.state.x91 & ~this.state.x63;
    this.state.x150 = this.state.x89 ^ this.state.x150;
    this.state.x138 = this.state.x150 ^ this.state.x138;
    this.state.x138 = this.state.x138 | this.state.x6;
    this.state.x138 = this.state.x120 ^ this.state.x138;
    this.state.x60 = this.state.x138 ^ this.state.x60;
    // Until the x157 chain, every gate is a product of x10, x18, x27 and the new x60 in some
    // polarity. The results are parked in words that the x5 and x25 stages combine further down.
    this.state.x138 = this.state.x10 & this.state.x60;
    this.state.x120 = this.state.x10 & ~this.state.x60;
    this.state.x120 = this.state.x120 & this.state.x27;
    this.state.x120 = this.state.x60 ^ this.state.x120;
    this.state.x111 = this.state.x60 ^ this.state.x111;
    this.state.x150 = this.state.x60 & ~this.state.x18;
    // x89 and x150 both receive x10 & x60 & ~x18 but then diverge. x89 waits for the x5 stage,
    // while x150 becomes x60 ^ that product, which is x60 & ~(x10 & ~x18), and is folded into
    // x161.
    this.state.x89 = this.state.x10 & this.state.x150;
    this.state.x150 = this.state.x10 & this.state.x150;
    this.state.x150 = this.state.x60 ^ this.state.x150;
    this.state.x161 = this.state.x150 ^ this.state.x161;
    this.state.x150 = this.state.x150 & ~this.state.x27;
    this.state.x150 = this.state.x60 ^ this.state.x150;
    // x141 = x18 & ~x60. The next XOR turns x10 & x141 into x141 & ~x10. x10 & x141 is then formed
    // again into x141 itself, since x141 has not changed in between.
    this.state.x141 = this.state.x18 & ~this.state.x60;
    this.state.x155 = this.state.x10 & this.state.x141;
    this.state.x155 = this.state.x141 ^ this.state.x155;
    this.state.x155 = this.state.x155 & ~this.state.x27;
    this.state.x141 = this.state.x10 & this.state.x141;
    this.state.x141 = this.state.x27 & ~this.state.x141;
    this.state.x141 = this.state.x111 ^ this.state.x141;
    // x111 changes role again. After x60 ^ x111 has been consumed, it holds x18 | x60 for the next
    // few gates and then x18 & x60, which survives until the x5 stage masks it by ~x5.
    this.state.x111 = this.state.x18 | this.state.x60;
    this.state.x106 = this.state.x10 & ~this.state.x111;
    this.state.x138 = this.state.x111 ^ this.state.x138;
    this.state.x138 = this.state.x27 & ~this.state.x138;
    // Because x111 = x18 | x60 here, x111 & ~x60 equals x18 & ~x60. x132 ends as x111 ^ (x10 &
    // ~(x18 & ~x60)).
    this.state.x132 = this.state.x111 & ~this.state.x60;
    this.state.x132 = this.state.x10 & ~this.state.x132;
    this.state.x132 = this.state.x111 ^ this.state.x132;
    this.state.x111 = this.state.x18 & this.state.x60;
    this.state.x97 = this.state.x111 ^ this.state.x10;
    this.state.x97 = this.state.x27 | this.state.x97;
    // With x111 = x18 & x60, x108 = x60 & ~x111 reduces to x60 & ~x18. It feeds x110 through x10 &
    // ~x108 and then becomes x111 ^ (x10 & ~x108).
    this.state.x108 = this.state.x60 & ~this.state.x111;
    this.state.x110 = this.state.x10 & ~this.state.x108;
    this.state.x66 = this.state.x110 & this.state.x27;
    this.state.x110 = this.state.x27 | this.state.x110;
    // x159 and x92 are read with their entry values before x159 is replaced by x18 ^ x60.
    this.state.x110 = this.state.x159 ^ this.state.x110;
    this.state.x108 = this.state.x10 & ~this.state.x108;
    this.state.x108 = this.state.x111 ^ this.state.x108;
    this.state.x97 = this.state.x108 ^ this.state.x97;
    this.state.x92 = this.state.x111 ^ this.state.x92;
    this.state.x92 = this.state.x27 & this.state.x92;
    this.state.x92 = this.state.x159 ^ this.state.x92;
    // x159 becomes x18 ^ x60, and after the x136 step has used that two-input form it becomes x18
    // ^ x60 ^ x10. Swapping the two steps would change x136.
    this.state.x159 = this.state.x18 ^ this.state.x60;
    this.state.x136 = this.state.x10 & ~this.state.x159;
    this.state.x136 = this.state.x111 ^ this.state.x136;
    this.state.x138 = this.state.x136 ^ this.state.x138;
    this.state.x159 = this.state.x159 ^ this.state.x10;
    this.state.x66 = this.state.x159 ^ this.state.x66;
    // This is a separate chain: ((x91 ^ x157) | x37) ^ x109, masked by ~x6 and XORed with the x145
    // formed near the top, is folded into x45. x45 is not read again until the x38 stage.
    this.state.x157 = this.state.x91 ^ this.state.x157;
    this.state.x157 = this.state.x37 | this.state.x157;
    this.state.x157 = this.state.x109 ^ this.state.x157;
    this.state.x157 = this.state.x157 & ~this.state.x6;
    this.state.x157 = this.state.x145 ^ this.state.x157;
    this.state.x45 = this.state.x157 ^ this.state.x45;
    // Because x147 still equals x55 & x20, x55 & ~x147 reduces to x55 & ~x20: for x55 = 1, x20 = 1
    // it gives 0, and for x55 = 1, x20 = 0 it gives 1. The chain then ORs x19, XORs x154 and
    // splits into new x154 and x147 values.
    this.state.x147 = this.state.x55 & ~this.state.x147;
    this.state.x147 = this.state.x19 | this.state.x147;
    this.state.x147 = this.state.x154 ^ this.state.x147;
    this.state.x154 = this.state.x63 & ~this.state.x147;
    this.state.x154 = this.state.x160 ^ this.state.x154;
    this.state.x64 = this.state.x154 ^ this.state.x64;
    this.state.x147 = this.state.x147 & ~this.state.x63;
    this.state.x147 = this.state.x135 ^ this.state.x147;
    this.state.x70 = this.state.x147 ^ this.state.x70;
    this.state.x70 = this.state.x70 & ~this.state.x6;
    this.state.x70 = this.state.x64 ^ this.state.x70;
    // x0 absorbs x70. The following gates form x0 against x8 into several words, some holding
    // equal values, because each copy is later changed on its own path: x154 by an XOR with x79,
    // x157 by an XOR with x68, x145 by an XOR with x94.
    this.state.x0 = this.state.x70 ^ this.state.x0;
    this.state.x70 = this.state.x0 & ~this.state.x8;
    this.state.x64 = this.state.x0 & this.state.x8;
    this.state.x147 = this.state.x64 & ~this.state.x46;
    this.state.x135 = this.state.x64 & ~this.state.x46;
    this.state.x154 = this.state.x0 & this.state.x8;
    // These two steps give x160 = x8 ^ (x0 & ~x8), which is x0 | x8. x0 = 1, x8 = 0 gives 0 ^ 1 =
    // 1. x0 = 0, x8 = 1 gives 1 ^ 0 = 1. Both 1 gives 1 ^ 0 = 1.
    this.state.x160 = this.state.x0 & ~this.state.x8;
    this.state.x160 = this.state.x8 ^ this.state.x160;
    this.state.x157 = this.state.x0 & this.state.x8;
    this.state.x145 = this.state.x0 & ~this.state.x8;
    // x109 = x48 & ~x20 is read by the x126 and x67 steps and only then replaced by x7 & ~x20. x48
    // is read here with its entry value, before the x62 stage updates it.
    this.state.x109 = this.state.x48 & ~this.state.x20;
    this.state.x126 = this.state.x109 ^ this.state.x126;
    this.state.x126 = this.state.x126 & ~this.state.x63;
    this.state.x126 = this.state.x121 ^ this.state.x126;
    this.state.x151 = this.state.x126 ^ this.state.x151;
    // x5 absorbs x151, which was just built as x151 ^ (((x109 ^ x126) & ~x63) ^ x121). The gates
    // down to the x109 rebuild combine the new x5 with x33, x54 and the values parked by the x60
    // stage, for example x89 = (x5 | x89) ^ x120.
    this.state.x5 = this.state.x151 ^ this.state.x5;
    this.state.x89 = this.state.x5 | this.state.x89;
    this.state.x89 = this.state.x120 ^ this.state.x89;
    this.state.x132 = this.state.x5 | this.state.x132;
    this.state.x132 = this.state.x108 ^ this.state.x132;
    this.state.x155 = this.state.x5 | this.state.x155;
    this.state.x155 = this.state.x97 ^ this.state.x155;
    this.state.x143 = this.state.x5 ^ this.state.x143;
    // x97 = x33 | x5, and x108 = x97 & ~x5, which is x33 & ~x5. The older x97 and x108 from the
    // x60 stage were consumed by the x155 and x132 steps just above.
    this.state.x97 = this.state.x33 | this.state.x5;
    this.state.x108 = this.state.x97 & ~this.state.x5;
    this.state.x120 = this.state.x54 & ~this.state.x108;
    this.state.x120 = this.state.x33 ^ this.state.x120;
    this.state.x151 = this.state.x54 & ~this.state.x97;
    this.state.x151 = this.state.x97 ^ this.state.x151;
    this.state.x126 = this.state.x54 & ~this.state.x97;
    // x54 & x121 and x54 & x81 are each computed into several words. The copies start equal and
    // are then XORed with different terms; x159 keeps the plain x54 & x121 until the x62 stage
    // masks it.
    this.state.x121 = this.state.x33 & this.state.x5;
    this.state.x91 = this.state.x54 & this.state.x121;
    this.state.x91 = this.state.x33 ^ this.state.x91;
    this.state.x159 = this.state.x54 & this.state.x121;
    this.state.x136 = this.state.x54 & this.state.x121;
    this.state.x136 = this.state.x5 ^ this.state.x136;
    // x81 = x33 & ~x5 is read in this form by the next few gates. Only the last of them narrows it
    // to x54 & x33 & ~x5.
    this.state.x81 = this.state.x33 & ~this.state.x5;
    this.state.x126 = this.state.x81 ^ this.state.x126;
    this.state.x119 = this.state.x54 & this.state.x81;
    this.state.x77 = this.state.x81 ^ this.state.x54;
    this.state.x87 = this.state.x54 & this.state.x81;
    this.state.x87 = this.state.x5 ^ this.state.x87;
    this.state.x96 = this.state.x54 & this.state.x81;
    this.state.x163 = this.state.x54 & this.state.x81;
    this.state.x163 = this.state.x121 ^ this.state.x163;
    this.state.x81 = this.state.x54 & this.state.x81;
    this.state.x111 = this.state.x111 & ~this.state.x5;
    this.state.x111 = this.state.x106 ^ this.state.x111;
    this.state.x106 = this.state.x54 & this.state.x5;
    this.state.x106 = this.state.x121 ^ this.state.x106;
    // x164 = x5 & ~x33 first feeds x119 and is then narrowed to x54 & x5 & ~x33. x66 is XORed into
    // that narrowed value a few steps later.
    this.state.x164 = this.state.x5 & ~this.state.x33;
    this.state.x119 = this.state.x164 ^ this.state.x119;
    this.state.x164 = this.state.x54 & this.state.x164;
    this.state.x138 = this.state.x5 | this.state.x138;
    this.state.x138 = this.state.x141 ^ this.state.x138;
    this.state.x141 = this.state.x54 & this.state.x5;
    this.state.x141 = this.state.x33 ^ this.state.x141;
    this.state.x161 = this.state.x161 & ~this.state.x5;
    this.state.x161 = this.state.x92 ^ this.state.x161;
    this.state.x110 = this.state.x110 & ~this.state.x5;
    this.state.x110 = this.state.x66 ^ this.state.x110;
    // x66 can be reused once the x110 step has read the old value. It becomes x33 ^ x5, supplies
    // terms to x92, x164 and x96, and ends as x33 ^ (x54 & ~(x33 ^ x5)).
    this.state.x66 = this.state.x33 ^ this.state.x5;
    this.state.x92 = this.state.x54 & ~this.state.x66;
    this.state.x164 = this.state.x66 ^ this.state.x164;
    this.state.x96 = this.state.x66 ^ this.state.x96;
    this.state.x66 = this.state.x54 & ~this.state.x66;
    this.state.x66 = this.state.x33 ^ this.state.x66;
    this.state.x150 = this.state.x150 & ~this.state.x5;
    this.state.x150 = this.state.x83 ^ this.state.x150;
    // x67 and x122 accumulate x109. The sum is folded into x95, masked as x9 & ~x95, XORed with
    // x49 and folded into x21. x9 is read here with its entry value, ahead of its update in the
    // x25 stage.
    this.state.x67 = this.state.x109 ^ this.state.x67;
    this.state.x122 = this.state.x67 ^ this.state.x122;
    this.state.x95 = this.state.x122 ^ this.state.x95;
    this.state.x95 = this.state.x9 & ~this.state.x95;
    this.state.x95 = this.state.x49 ^ this.state.x95;
    this.state.x21 = this.state.x95 ^ this.state.x21;
    // x95 and x49 both become x46 & ~x21, and x122 and x67 both become x21 | x46. Each pair later
    // diverges, as the x38 stage XORs different terms into each copy.
    this.state.x95 = this.state.x46 & ~this.state.x21;
    this.state.x49 = this.state.x46 & ~this.state.x21;
    this.state.x122 = this.state.x21 | this.state.x46;
    this.state.x67 = this.state.x21 | this.state.x46;
    // These two steps reduce to x7 & ~x20, because (a | b) ^ b clears every bit that b sets. The
    // result is masked by x14, XORed with x156, folded into x90, turned into x9 & ~x90, XORed with
    // x148 and folded into x22.
    this.state.x109 = this.state.x7 | this.state.x20;
    this.state.x109 = this.state.x20 ^ this.state.x109;
    this.state.x109 = this.state.x109 & this.state.x14;
    this.state.x109 = this.state.x156 ^ this.state.x109;
    this.state.x90 = this.state.x109 ^ this.state.x90;
    this.state.x90 = this.state.x9 & ~this.state.x90;
    this.state.x90 = this.state.x148 ^ this.state.x90;
    this.state.x22 = this.state.x90 ^ this.state.x22;
    // x104 is masked by the entry value of x38. The x38 stage rewrites x38 much later, so this
    // step must stay ahead of it. x80 then collects x104, is ORed with x56, XORed with x124 and
    // folded into x17.
    this.state.x104 = this.state.x104 & ~this.state.x38;
    this.state.x104 = this.state.x139 ^ this.state.x104;
    this.state.x80 = this.state.x104 ^ this.state.x80;
    this.state.x80 = this.state.x56 | this.state.x80;
    this.state.x80 = this.state.x124 ^ this.state.x80;
    // Each pair of steps that follows uses the new x17 as a per-bit selector. x = x17 & x; x = t ^
    // x leaves t where x17 is 0 and t ^ x where x17 is 1; the & ~ form gives t ^ ~x in those
    // positions. Example: with x17 = 0 and x24 = 1, the next two steps give x68 = 1 whatever x68
    // held.
    this.state.x17 = this.state.x80 ^ this.state.x17;
    this.state.x68 = this.state.x17 & this.state.x68;
    this.state.x68 = this.state.x24 ^ this.state.x68;
    this.state.x68 = this.state.x68 | this.state.x61;
    // x24 has been read by the previous pair and only now is overwritten. x75 and x130 are read
    // here with their entry values, and x75 is read once more before its own selected form
    // replaces it.
    this.state.x24 = this.state.x17 & this.state.x75;
    this.state.x24 = this.state.x65 ^ this.state.x24;
    this.state.x24 = this.state.x130 | this.state.x24;
    this.state.x140 = this.state.x17 & this.state.x140;
    this.state.x140 = this.state.x94 ^ this.state.x140;
    this.state.x78 = this.state.x17 & ~this.state.x78;
    this.state.x78 = this.state.x128 ^ this.state.x78;
    this.state.x74 = this.state.x17 & this.state.x74;
    this.state.x74 = this.state.x76 ^ this.state.x74;
    this.state.x74 = this.state.x74 | this.state.x61;
    this.state.x76 = this.state.x17 & ~this.state.x118;
    this.state.x76 = this.state.x79 ^ this.state.x76;
    this.state.x24 = this.state.x76 ^ this.state.x24;
    this.state.x75 = this.state.x17 & this.state.x75;
    this.state.x75 = this.state.x144 ^ this.state.x75;
    this.state.x75 = this.state.x130 | this.state.x75;
    this.state.x125 = this.state.x17 & this.state.x125;
    this.state.x125 = this.state.x71 ^ this.state.x125;
    this.state.x125 = this.state.x125 & ~this.state.x61;
    this.state.x84 = this.state.x17 & ~this.state.x84;
    this.state.x84 = this.state.x69 ^ this.state.x84;
    this.state.x68 = this.state.x84 ^ this.state.x68;
    // x51 absorbs x68, the sum of two x17-selected terms. The gates down to the x115 step combine
    // x0, x8, x51, x46 and x33 into terms that the x62 stage consumes.
    this.state.x51 = this.state.x68 ^ this.state.x51;
    // x68 = x8 & x51 serves the next few gates. Once those reads are done, x68 is reused for x51 |
    // x8.
    this.state.x68 = this.state.x8 & this.state.x51;
    this.state.x157 = this.state.x68 ^ this.state.x157;
    this.state.x157 = this.state.x46 | this.state.x157;
    // Since x68 = x8 & x51, x8 & ~x68 is x8 & ~x51. The next two steps form x68 ^ (x0 & ~that),
    // which is folded into x128 before x84 is reused.
    this.state.x84 = this.state.x8 & ~this.state.x68;
    this.state.x84 = this.state.x0 & ~this.state.x84;
    this.state.x84 = this.state.x68 ^ this.state.x84;
    this.state.x69 = this.state.x0 & this.state.x68;
    this.state.x71 = this.state.x0 & this.state.x51;
    this.state.x144 = this.state.x71 & ~this.state.x46;
    this.state.x144 = this.state.x160 ^ this.state.x144;
    this.state.x71 = this.state.x46 | this.state.x71;
    // x76 = (x8 & ~x51) ^ x0 is folded first into x135, which already holds x0 & x8 & ~x46. It is
    // then kept until the x145 chain XORs it in again.
    this.state.x76 = this.state.x8 & ~this.state.x51;
    this.state.x76 = this.state.x76 ^ this.state.x0;
    this.state.x135 = this.state.x76 ^ this.state.x135;
    this.state.x135 = this.state.x135 & ~this.state.x33;
    // x79 = x51 & ~x8 fans out into x128, x154 and x144. Only then is it widened to x79 | x46 and
    // later XORed with the x160 term.
    this.state.x79 = this.state.x51 & ~this.state.x8;
    this.state.x128 = this.state.x0 & this.state.x79;
    this.state.x128 = this.state.x68 ^ this.state.x128;
    this.state.x128 = this.state.x46 | this.state.x128;
    this.state.x128 = this.state.x84 ^ this.state.x128;
    this.state.x154 = this.state.x79 ^ this.state.x154;
    this.state.x84 = this.state.x154 & ~this.state.x46;
    this.state.x84 = this.state.x70 ^ this.state.x84;
    this.state.x84 = this.state.x84 & ~this.state.x33;
    this.state.x84 = this.state.x144 ^ this.state.x84;
    this.state.x154 = this.state.x46 & ~this.state.x154;
    this.state.x154 = this.state.x70 ^ this.state.x154;
    this.state.x154 = this.state.x33 | this.state.x154;
    this.state.x144 = this.state.x79 & ~this.state.x33;
    this.state.x79 = this.state.x79 | this.state.x46;
    // x68 now holds x51 | x8. x94 = x68 ^ x0 is folded into x157, and x94 is then rebuilt as x68 &
    // ~x8, which equals x51 & ~x8.
    this.state.x68 = this.state.x51 | this.state.x8;
    this.state.x94 = this.state.x68 ^ this.state.x0;
    this.state.x157 = this.state.x94 ^ this.state.x157;
    this.state.x94 = this.state.x68 & ~this.state.x8;
    this.state.x145 = this.state.x94 ^ this.state.x145;
    this.state.x65 = this.state.x145 | this.state.x46;
    this.state.x65 = this.state.x64 ^ this.state.x65;
    this.state.x65 = this.state.x65 & ~this.state.x33;
    this.state.x145 = this.state.x145 | this.state.x46;
    this.state.x145 = this.state.x76 ^ this.state.x145;
    this.state.x154 = this.state.x145 ^ this.state.x154;
    // x145 is rebuilt as x68 ^ (x0 & ~x68), which is x0 | x68. It is turned into x46 & ~x145,
    // XORed with x160 (still x0 | x8) and folded into x144.
    this.state.x145 = this.state.x0 & ~this.state.x68;
    this.state.x145 = this.state.x68 ^ this.state.x145;
    this.state.x145 = this.state.x46 & ~this.state.x145;
    this.state.x145 = this.state.x160 ^ this.state.x145;
    this.state.x144 = this.state.x145 ^ this.state.x144;
    // x145 = x51 ^ x8 is this word's last role in the stage; it feeds x160, x71, x147 and x69.
    this.state.x145 = this.state.x51 ^ this.state.x8;
    this.state.x160 = this.state.x0 & this.state.x145;
    this.state.x160 = this.state.x94 ^ this.state.x160;
    this.state.x79 = this.state.x160 ^ this.state.x79;
    this.state.x79 = this.state.x79 & ~this.state.x33;
    this.state.x79 = this.state.x128 ^ this.state.x79;
    this.state.x71 = this.state.x145 ^ this.state.x71;
    this.state.x135 = this.state.x71 ^ this.state.x135;
    this.state.x147 = this.state.x145 ^ this.state.x147;
    this.state.x147 = this.state.x33 | this.state.x147;
    this.state.x147 = this.state.x157 ^ this.state.x147;
    this.state.x69 = this.state.x145 ^ this.state.x69;
    this.state.x69 = this.state.x46 & this.state.x69;
    this.state.x69 = this.state.x70 ^ this.state.x69;
    this.state.x65 = this.state.x69 ^ this.state.x65;
    // Another set of x17-selected terms (x115, x118, x107) follows the same per-bit selection.
    // x107 is masked by the entry value of x61, which changes only in the x62 stage.
    this.state.x115 = this.state.x17 & this.state.x115;
    this.state.x115 = this.state.x131 ^ this.state.x115;
    this.state.x75 = this.state.x115 ^ this.state.x75;
    this.state.x118 = this.state.x17 & ~this.state.x118;
    this.state.x118 = this.state.x133 ^ this.state.x118;
    this.state.x118 = this.state.x118 | this.state.x130;
    this.state.x107 = this.state.x17 & ~this.state.x107;
    this.state.x107 = this.state.x114 ^ this.state.x107;
    this.state.x107 = this.state.x107 & ~this.state.x61;
    this.state.x107 = this.state.x78 ^ this.state.x107;
    // x25 absorbs x107 and then masks four values parked by the x60 and x5 stages. Their results
    // are folded into x4, x9, x50 and x55.
    this.state.x25 = this.state.x107 ^ this.state.x25;
    this.state.x111 = this.state.x25 & ~this.state.x111;
    this.state.x111 = this.state.x110 ^ this.state.x111;
    this.state.x4 = this.state.x111 ^ this.state.x4;
    this.state.x89 = this.state.x89 & this.state.x25;
    this.state.x89 = this.state.x150 ^ this.state.x89;
    // x9 changes here. The earlier x95 and x90 masks used its entry value, while the x26 and x44
    // gates below read this new one.
    this.state.x9 = this.state.x89 ^ this.state.x9;
    this.state.x132 = this.state.x25 & ~this.state.x132;
    this.state.x132 = this.state.x138 ^ this.state.x132;
    this.state.x50 = this.state.x132 ^ this.state.x50;
    this.state.x161 = this.state.x25 & ~this.state.x161;
    this.state.x161 = this.state.x155 ^ this.state.x161;
    // x55 changes here, after its reads in the first few gate groups. The x6/x55 pairing in the
    // x62 stage uses the new value.
    this.state.x55 = this.state.x161 ^ this.state.x55;
    this.state.x117 = this.state.x17 & ~this.state.x117;
    this.state.x117 = this.state.x142 ^ this.state.x117;
    this.state.x118 = this.state.x117 ^ this.state.x118;
    // x62 = (x59 & x118) ^ x75 ^ x62, where x118 was just formed from two x17-selected terms. The
    // new x62 then masks many terms left by the x5 stage, often together with x18 and x36.
    this.state.x117 = this.state.x59 & this.state.x118;
    this.state.x117 = this.state.x75 ^ this.state.x117;
    this.state.x62 = this.state.x117 ^ this.state.x62;
    // x117 is scratch here: (x163 & ~x62) ^ x66, turned into x18 & ~that. It waits until x106 is
    // XORed into it.
    this.state.x117 = this.state.x163 & ~this.state.x62;
    this.state.x117 = this.state.x66 ^ this.state.x117;
    this.state.x117 = this.state.x18 & ~this.state.x117;
    this.state.x66 = this.state.x120 & ~this.state.x62;
    this.state.x66 = this.state.x136 ^ this.state.x66;
    this.state.x97 = this.state.x97 & ~this.state.x62;
    this.state.x97 = this.state.x91 ^ this.state.x97;
    this.state.x97 = this.state.x18 & ~this.state.x97;
    this.state.x87 = this.state.x87 & ~this.state.x62;
    this.state.x87 = this.state.x120 ^ this.state.x87;
    this.state.x91 = this.state.x62 & ~this.state.x119;
    this.state.x91 = this.state.x121 ^ this.state.x91;
    this.state.x151 = this.state.x151 & ~this.state.x62;
    this.state.x151 = this.state.x5 ^ this.state.x151;
    this.state.x97 = this.state.x151 ^ this.state.x97;
    this.state.x97 = this.state.x36 | this.state.x97;
    this.state.x151 = this.state.x120 & ~this.state.x62;
    this.state.x151 = this.state.x163 ^ this.state.x151;
    this.state.x151 = this.state.x18 & this.state.x151;
    this.state.x141 = this.state.x62 | this.state.x141;
    this.state.x141 = this.state.x77 ^ this.state.x141;
    this.state.x151 = this.state.x141 ^ this.state.x151;
    this.state.x97 = this.state.x151 ^ this.state.x97;
    this.state.x47 = this.state.x97 ^ this.state.x47;
    this.state.x65 = this.state.x65 & ~this.state.x62;
    this.state.x65 = this.state.x154 ^ this.state.x65;
    // x6 absorbs (x65 & ~x62) ^ x154. Its entry value was read by the x85, x138, x157 and x70
    // masks above, and the new value is now paired with the new x55.
    this.state.x6 = this.state.x65 ^ this.state.x6;
    // The words formed here are two-input functions of x6 and x55: x65 = x6 | x55; x97 = (x6 |
    // x55) & ~x55, i.e. x6 & ~x55; x151 = x55 & x6; x141 = x55 & ~(x55 & x6), i.e. x55 & ~x6; x136
    // = x6 ^ x55. x77 and x142 repeat x6 & ~x55 and x55 & ~x6 so that each copy can be changed
    // separately later.
    this.state.x65 = this.state.x6 | this.state.x55;
    this.state.x97 = this.state.x65 & ~this.state.x55;
    this.state.x151 = this.state.x55 & this.state.x6;
    this.state.x141 = this.state.x55 & ~this.state.x151;
    this.state.x77 = this.state.x6 & ~this.state.x55;
    this.state.x136 = this.state.x6 ^ this.state.x55;
    this.state.x142 = this.state.x55 & ~this.state.x6;
    this.state.x96 = this.state.x96 & ~this.state.x62;
    this.state.x96 = this.state.x108 ^ this.state.x96;
    this.state.x108 = this.state.x62 | this.state.x164;
    this.state.x108 = this.state.x126 ^ this.state.x108;
    this.state.x108 = this.state.x18 & ~this.state.x108;
    this.state.x108 = this.state.x87 ^ this.state.x108;
    this.state.x84 = this.state.x62 | this.state.x84;
    this.state.x84 = this.state.x135 ^ this.state.x84;
    this.state.x84 = this.state.x84 ^ this.state.x130;
    this.state.x135 = this.state.x62 & ~this.state.x33;
    this.state.x135 = this.state.x163 ^ this.state.x135;
    this.state.x135 = this.state.x18 & this.state.x135;
    this.state.x135 = this.state.x91 ^ this.state.x135;
    this.state.x135 = this.state.x36 | this.state.x135;
    this.state.x135 = this.state.x108 ^ this.state.x135;
    this.state.x48 = this.state.x135 ^ this.state.x48;
    this.state.x159 = this.state.x159 & ~this.state.x62;
    this.state.x159 = this.state.x81 ^ this.state.x159;
    this.state.x159 = this.state.x18 & ~this.state.x159;
    this.state.x159 = this.state.x66 ^ this.state.x159;
    this.state.x106 = this.state.x62 | this.state.x106;
    this.state.x106 = this.state.x119 ^ this.state.x106;
    this.state.x117 = this.state.x106 ^ this.state.x117;
    this.state.x79 = this.state.x62 & ~this.state.x79;
    this.state.x79 = this.state.x154 ^ this.state.x79;
    // x2 absorbs x79. It is not read again until the x29 stage, where it masks several sums.
    this.state.x2 = this.state.x79 ^ this.state.x2;
    this.state.x79 = this.state.x33 & ~this.state.x62;
    this.state.x79 = this.state.x143 ^ this.state.x79;
    this.state.x79 = this.state.x18 & ~this.state.x79;
    this.state.x144 = this.state.x144 & ~this.state.x62;
    this.state.x144 = this.state.x147 ^ this.state.x144;
    // x26 absorbs x144. Several words then receive x9 & x26 and x143 receives x9 & ~x26. x106
    // becomes x26 ^ (x9 & ~x26), which is x9 | x26.
    this.state.x26 = this.state.x144 ^ this.state.x26;
    this.state.x144 = this.state.x9 & this.state.x26;
    this.state.x147 = this.state.x9 & this.state.x26;
    this.state.x143 = this.state.x9 & ~this.state.x26;
    this.state.x154 = this.state.x9 & this.state.x26;
    this.state.x106 = this.state.x9 & ~this.state.x26;
    this.state.x106 = this.state.x26 ^ this.state.x106;
    this.state.x119 = this.state.x9 & this.state.x26;
    this.state.x66 = this.state.x9 & this.state.x26;
    this.state.x120 = this.state.x62 | this.state.x120;
    this.state.x120 = this.state.x92 ^ this.state.x120;
    this.state.x79 = this.state.x120 ^ this.state.x79;
    this.state.x79 = this.state.x79 & ~this.state.x36;
    this.state.x79 = this.state.x159 ^ this.state.x79;
    // x61 absorbs x79, and x79 is reused as x61 ^ x6. It is later masked by ~x35 only after x35
    // has been updated in the x52 stage.
    this.state.x61 = this.state.x79 ^ this.state.x61;
    this.state.x79 = this.state.x61 ^ this.state.x6;
    // x121 is rebuilt through x62, x164, x18, x96, x36 and x117 and finally XORed with x59. This
    // value is the mask that the x29 stage applies to most of its terms.
    this.state.x121 = this.state.x62 | this.state.x121;
    this.state.x121 = this.state.x164 ^ this.state.x121;
    this.state.x121 = this.state.x18 & ~this.state.x121;
    this.state.x121 = this.state.x96 ^ this.state.x121;
    this.state.x121 = this.state.x36 | this.state.x121;
    this.state.x121 = this.state.x117 ^ this.state.x121;
    this.state.x121 = this.state.x121 ^ this.state.x59;
    this.state.x118 = this.state.x118 | this.state.x59;
    this.state.x118 = this.state.x75 ^ this.state.x118;
    // x52 absorbs the x118 chain. The gates down to the x7 fold combine it with x3, x16, x32, x10
    // and x60, and the results are folded into x44, x39, x35 and x7.
    this.state.x52 = this.state.x118 ^ this.state.x52;
    // These steps give x118 = x52 ^ (x16 & ~(x3 | x52)), which the x102 chain reads before x118 is
    // reused.
    this.state.x118 = this.state.x3 | this.state.x52;
    this.state.x118 = this.state.x16 & ~this.state.x118;
    this.state.x118 = this.state.x52 ^ this.state.x118;
    // x75 = x52 & ~x3, and x117 = x52 & ~x75, which reduces to x52 & x3. With x52 = 1 and x3 = 1
    // the AND-NOT is 0 and x117 is 1; with x3 = 0 it is 1 and x117 is 0.
    this.state.x75 = this.state.x52 & ~this.state.x3;
    this.state.x117 = this.state.x52 & ~this.state.x75;
    this.state.x96 = this.state.x32 | this.state.x117;
    this.state.x164 = this.state.x16 & this.state.x75;
    this.state.x164 = this.state.x75 ^ this.state.x164;
    // x152 and x102 are built as chains that read the entry values of x152, x129, x102 and x123
    // before those words are reused. x10 still has its entry value and x60 the value from the x60
    // stage.
    this.state.x152 = this.state.x75 ^ this.state.x152;
    this.state.x152 = this.state.x152 & ~this.state.x32;
    this.state.x152 = this.state.x123 ^ this.state.x152;
    this.state.x152 = this.state.x10 & this.state.x152;
    this.state.x159 = this.state.x16 & this.state.x75;
    this.state.x129 = this.state.x75 ^ this.state.x129;
    this.state.x152 = this.state.x129 ^ this.state.x152;
    this.state.x152 = this.state.x152 & ~this.state.x60;
    this.state.x129 = this.state.x16 & ~this.state.x52;
    this.state.x102 = this.state.x52 ^ this.state.x102;
    this.state.x102 = this.state.x102 & ~this.state.x32;
    this.state.x102 = this.state.x52 ^ this.state.x102;
    this.state.x102 = this.state.x10 & this.state.x102;
    this.state.x102 = this.state.x118 ^ this.state.x102;
    this.state.x102 = this.state.x60 | this.state.x102;
    this.state.x118 = this.state.x52 & ~this.state.x32;
    this.state.x118 = this.state.x164 ^ this.state.x118;
    this.state.x118 = this.state.x10 & this.state.x118;
    this.state.x118 = this.state.x112 ^ this.state.x118;
    this.state.x118 = this.state.x60 | this.state.x118;
    // x112 = x3 & ~x52 drives x120, x159 and x92. It is then rebuilt as x10 & ~(((x16 & x112) ^
    // x3) & x32).
    this.state.x112 = this.state.x3 & ~this.state.x52;
    this.state.x120 = this.state.x16 & ~this.state.x112;
    this.state.x120 = this.state.x52 ^ this.state.x120;
    this.state.x120 = this.state.x32 | this.state.x120;
    this.state.x120 = this.state.x159 ^ this.state.x120;
    this.state.x120 = this.state.x10 & this.state.x120;
    this.state.x159 = this.state.x16 & ~this.state.x112;
    this.state.x159 = this.state.x159 & ~this.state.x32;
    this.state.x92 = this.state.x112 & ~this.state.x32;
    this.state.x112 = this.state.x16 & this.state.x112;
    this.state.x112 = this.state.x3 ^ this.state.x112;
    this.state.x112 = this.state.x112 & this.state.x32;
    this.state.x112 = this.state.x10 & ~this.state.x112;
    // x81 = x3 & x52 is consumed once and then rebuilt as x10 & (x123 ^ ((x81 ^ x16) & x32)). x123
    // still holds its entry value because its rewrite comes after.
    this.state.x81 = this.state.x3 & this.state.x52;
    this.state.x135 = this.state.x16 & this.state.x81;
    this.state.x135 = this.state.x52 ^ this.state.x135;
    this.state.x135 = this.state.x135 & ~this.state.x32;
    this.state.x135 = this.state.x164 ^ this.state.x135;
    this.state.x135 = this.state.x10 & ~this.state.x135;
    this.state.x81 = this.state.x81 ^ this.state.x16;
    this.state.x81 = this.state.x81 & this.state.x32;
    this.state.x81 = this.state.x123 ^ this.state.x81;
    this.state.x81 = this.state.x10 & this.state.x81;
    // From here x123 = x3 ^ x52. It is extended to x96 = x3 ^ x52 ^ x16 and to x164 = x96 ^ x32.
    this.state.x123 = this.state.x3 ^ this.state.x52;
    this.state.x164 = this.state.x16 & ~this.state.x123;
    this.state.x164 = this.state.x117 ^ this.state.x164;
    this.state.x96 = this.state.x164 ^ this.state.x96;
    this.state.x81 = this.state.x96 ^ this.state.x81;
    this.state.x96 = this.state.x123 ^ this.state.x16;
    this.state.x164 = this.state.x96 ^ this.state.x32;
    this.state.x112 = this.state.x164 ^ this.state.x112;
    this.state.x102 = this.state.x112 ^ this.state.x102;
    // x44 absorbs x102. x106 (still x9 | x26) is masked by ~x44, and x102 is reused as x44 & x9
    // with the updated x9.
    this.state.x44 = this.state.x102 ^ this.state.x44;
    this.state.x106 = this.state.x106 & ~this.state.x44;
    this.state.x102 = this.state.x44 & this.state.x9;
    this.state.x129 = this.state.x123 ^ this.state.x129;
    this.state.x159 = this.state.x129 ^ this.state.x159;
    this.state.x135 = this.state.x159 ^ this.state.x135;
    this.state.x118 = this.state.x135 ^ this.state.x118;
    // x39 absorbs x118. The following words are two-input functions of x39 and x50: x118 = x39 ^
    // x50; x135 = x39 | x50; x159 and x129 are both x39 & ~x50; x112 = x39 & x50; x164 = x50 &
    // ~x112, i.e. x50 & ~x39. The x29 stage reads them again.
    this.state.x39 = this.state.x118 ^ this.state.x39;
    this.state.x118 = this.state.x39 ^ this.state.x50;
    this.state.x135 = this.state.x39 | this.state.x50;
    this.state.x159 = this.state.x135 & ~this.state.x50;
    this.state.x129 = this.state.x39 & ~this.state.x50;
    this.state.x112 = this.state.x50 & this.state.x39;
    this.state.x164 = this.state.x50 & ~this.state.x112;
    // x117 = x75 ^ (x16 & x123) joins x92, which still holds x112 & ~x32 from the x112 group. The
    // x10 pair then gives x117 = x92 & ~x10, which is ORed with x60 and XORed with x81 before x35
    // absorbs it.
    this.state.x117 = this.state.x16 & this.state.x123;
    this.state.x117 = this.state.x75 ^ this.state.x117;
    this.state.x92 = this.state.x117 ^ this.state.x92;
    this.state.x117 = this.state.x10 & this.state.x92;
    this.state.x117 = this.state.x92 ^ this.state.x117;
    this.state.x117 = this.state.x60 | this.state.x117;
    this.state.x117 = this.state.x81 ^ this.state.x117;
    this.state.x35 = this.state.x117 ^ this.state.x35;
    this.state.x79 = this.state.x79 & ~this.state.x35;
    // These two steps give x117 = x123 ^ (x16 & ~x123), which is x16 | x123. After OR x32 and XOR
    // x96 it is combined with x120 and x152 and folded into x7, whose entry value was read only by
    // the first gate groups.
    this.state.x117 = this.state.x16 & ~this.state.x123;
    this.state.x117 = this.state.x123 ^ this.state.x117;
    this.state.x117 = this.state.x32 | this.state.x117;
    this.state.x117 = this.state.x96 ^ this.state.x117;
    this.state.x120 = this.state.x117 ^ this.state.x120;
    this.state.x152 = this.state.x120 ^ this.state.x152;
    this.state.x7 = this.state.x152 ^ this.state.x7;
    this.state.x127 = this.state.x17 & ~this.state.x127;
    this.state.x127 = this.state.x82 ^ this.state.x127;
    this.state.x125 = this.state.x127 ^ this.state.x125;
    // x11 absorbs the x125 chain. The gates down to the x38 stage combine the new x11 with x1,
    // x28, x58 and x22; some results are folded into x63, x53, x15 or x41, and others are left for
    // the x13 stage.
    this.state.x11 = this.state.x125 ^ this.state.x11;
    // x149 is read with its entry value before it is turned into x22 & ~(x153 ^ (x11 | x149)). x22
    // is the value folded in by the x213 chain.
    this.state.x149 = this.state.x11 | this.state.x149;
    this.state.x149 = this.state.x153 ^ this.state.x149;
    this.state.x149 = this.state.x22 & ~this.state.x149;
    // x153 = x1 & x11, and x125 = x11 & ~x153, which is x11 & ~x1. x153 keeps this value until it
    // is replaced by x11 | x1.
    this.state.x153 = this.state.x1 & this.state.x11;
    this.state.x125 = this.state.x11 & ~this.state.x153;
    this.state.x127 = this.state.x28 | this.state.x125;
    this.state.x127 = this.state.x153 ^ this.state.x127;
    this.state.x82 = this.state.x58 | this.state.x127;
    this.state.x152 = this.state.x58 | this.state.x125;
    this.state.x73 = this.state.x125 ^ this.state.x73;
    this.state.x125 = this.state.x125 ^ this.state.x28;
    // x28 | x153 is formed three times because each copy is reshaped at once. The first is XORed
    // with x11 and read by the x99 step. The second is XORed with x153, giving x28 & ~x153. The
    // third is left plain for x117.
    this.state.x120 = this.state.x28 | this.state.x153;
    this.state.x120 = this.state.x11 ^ this.state.x120;
    this.state.x99 = this.state.x153 ^ this.state.x99;
    this.state.x99 = this.state.x58 | this.state.x99;
    this.state.x99 = this.state.x120 ^ this.state.x99;
    this.state.x120 = this.state.x28 | this.state.x153;
    this.state.x120 = this.state.x153 ^ this.state.x120;
    this.state.x120 = this.state.x58 | this.state.x120;
    this.state.x117 = this.state.x28 | this.state.x153;
    // The entry values of x101, x158, x103, x134, x98 and x100 are read through x11 gates here
    // before each word is reused. x22 masks several of these terms, and x146, x162, x137 and x116
    // are likewise read before their overwrites.
    this.state.x96 = this.state.x101 & this.state.x11;
    this.state.x96 = this.state.x158 ^ this.state.x96;
    this.state.x96 = this.state.x22 & ~this.state.x96;
    this.state.x123 = this.state.x11 & ~this.state.x28;
    this.state.x81 = this.state.x58 | this.state.x123;
    this.state.x81 = this.state.x125 ^ this.state.x81;
    this.state.x101 = this.state.x101 & ~this.state.x11;
    this.state.x101 = this.state.x137 ^ this.state.x101;
    this.state.x149 = this.state.x101 ^ this.state.x149;
    this.state.x158 = this.state.x11 | this.state.x158;
    this.state.x158 = this.state.x116 ^ this.state.x158;
    this.state.x116 = this.state.x1 & ~this.state.x11;
    this.state.x103 = this.state.x11 | this.state.x103;
    this.state.x103 = this.state.x146 ^ this.state.x103;
    this.state.x96 = this.state.x103 ^ this.state.x96;
    this.state.x134 = this.state.x134 & this.state.x11;
    this.state.x134 = this.state.x137 ^ this.state.x134;
    // x137 = x1 ^ x11 replaces the entry value only after the x101 and x134 steps have read it.
    // From here it is scratch for x117, x103 and x101.
    this.state.x137 = this.state.x1 ^ this.state.x11;
    this.state.x117 = this.state.x137 ^ this.state.x117;
    this.state.x117 = this.state.x117 & ~this.state.x58;
    this.state.x103 = this.state.x137 & ~this.state.x28;
    this.state.x101 = this.state.x28 | this.state.x137;
    this.state.x101 = this.state.x116 ^ this.state.x101;
    this.state.x72 = this.state.x101 ^ this.state.x72;
    this.state.x101 = this.state.x137 & ~this.state.x28;
    this.state.x101 = this.state.x1 ^ this.state.x101;
    this.state.x98 = this.state.x98 & ~this.state.x11;
    this.state.x98 = this.state.x146 ^ this.state.x98;
    this.state.x98 = this.state.x22 & this.state.x98;
    this.state.x98 = this.state.x158 ^ this.state.x98;
    // The x98 term splits by x58 into complementary parts. x158 = (x58 & ~x98) ^ x149 goes into
    // x63, and x98 = (x98 & ~x58) ^ x149 goes into x53, both using the same x149.
    this.state.x158 = this.state.x58 & ~this.state.x98;
    this.state.x158 = this.state.x149 ^ this.state.x158;
    // x63 changes here. Every earlier mask by x63 used the entry value, and the x19 stage uses
    // this one.
    this.state.x63 = this.state.x158 ^ this.state.x63;
    this.state.x98 = this.state.x98 & ~this.state.x58;
    this.state.x98 = this.state.x149 ^ this.state.x98;
    this.state.x53 = this.state.x98 ^ this.state.x53;
    // x98, x149 and x158 all start as x53 | x4. x158 then becomes (x53 | x4) ^ x4, which is x53 &
    // ~x4, and x146 = x4 ^ x53 replaces the entry value read earlier in this stage.
    this.state.x98 = this.state.x53 | this.state.x4;
    this.state.x149 = this.state.x53 | this.state.x4;
    this.state.x158 = this.state.x53 | this.state.x4;
    this.state.x158 = this.state.x4 ^ this.state.x158;
    this.state.x146 = this.state.x4 ^ this.state.x53;
    this.state.x100 = this.state.x100 & ~this.state.x11;
    this.state.x100 = this.state.x162 ^ this.state.x100;
    this.state.x100 = this.state.x22 & this.state.x100;
    this.state.x100 = this.state.x134 ^ this.state.x100;
    this.state.x134 = this.state.x58 | this.state.x100;
    this.state.x134 = this.state.x96 ^ this.state.x134;
    // x15 absorbs x134. The next gates form two-input functions of x15 and x44 (x134 = x44 & ~x15,
    // x162 and x116 both x44 & x15, x125 = x15 & ~x44, x92 = x44 | x15, x91 = x15 ^ x44, x163 =
    // x15 | x44) and products of these with the updated x47.
    this.state.x15 = this.state.x134 ^ this.state.x15;
    this.state.x134 = this.state.x44 & ~this.state.x15;
    this.state.x162 = this.state.x44 & ~this.state.x134;
    this.state.x116 = this.state.x15 & this.state.x44;
    this.state.x125 = this.state.x15 & ~this.state.x44;
    this.state.x92 = this.state.x44 | this.state.x125;
    this.state.x75 = this.state.x125 & this.state.x47;
    this.state.x108 = this.state.x125 & this.state.x47;
    this.state.x91 = this.state.x15 ^ this.state.x44;
    this.state.x163 = this.state.x15 | this.state.x44;
    this.state.x87 = this.state.x47 & ~this.state.x163;
    this.state.x126 = this.state.x47 & ~this.state.x163;
    this.state.x161 = this.state.x163 & this.state.x47;
    // x100 is selected by x58 and XORed with x96 before x41 absorbs it. x100 is then reused as
    // scratch for several terms built from x11, x1 and x28.
    this.state.x100 = this.state.x100 & this.state.x58;
    this.state.x100 = this.state.x96 ^ this.state.x100;
    this.state.x41 = this.state.x100 ^ this.state.x41;
    this.state.x100 = this.state.x11 & ~this.state.x28;
    this.state.x100 = this.state.x137 ^ this.state.x100;
    this.state.x120 = this.state.x100 ^ this.state.x120;
    // x100 = x11 & ~x1 is masked by ~x28 twice. x96 gets the product XOR x153 (still x1 & x11).
    // x155 gets x100 ^ (x100 & ~x28), which is x100 & x28, that is x11 & x28 & ~x1.
    this.state.x100 = this.state.x11 & ~this.state.x1;
    this.state.x96 = this.state.x100 & ~this.state.x28;
    this.state.x96 = this.state.x153 ^ this.state.x96;
    this.state.x155 = this.state.x100 & ~this.state.x28;
    this.state.x155 = this.state.x100 ^ this.state.x155;
    this.state.x117 = this.state.x155 ^ this.state.x117;
    this.state.x100 = this.state.x100 & ~this.state.x28;
    this.state.x100 = this.state.x137 ^ this.state.x100;
    this.state.x82 = this.state.x100 ^ this.state.x82;
    this.state.x100 = this.state.x11 & ~this.state.x28;
    this.state.x100 = this.state.x153 ^ this.state.x100;
    this.state.x100 = this.state.x100 & ~this.state.x58;
    // x153 becomes x11 | x1. Then x153 ^ (x153 & ~x28) reduces to x153 & x28, and (x28 | x153) ^
    // x153 reduces to x28 & ~x153, so x123 holds x28 & ~x11 & ~x1.
    this.state.x153 = this.state.x11 | this.state.x1;
    this.state.x100 = this.state.x153 ^ this.state.x100;
    this.state.x137 = this.state.x153 & ~this.state.x28;
    this.state.x137 = this.state.x153 ^ this.state.x137;
    this.state.x137 = this.state.x58 & this.state.x137;
    this.state.x137 = this.state.x123 ^ this.state.x137;
    this.state.x123 = this.state.x28 | this.state.x153;
    this.state.x123 = this.state.x153 ^ this.state.x123;
    this.state.x155 = this.state.x58 | this.state.x123;
    this.state.x155 = this.state.x127 ^ this.state.x155;
    this.state.x152 = this.state.x123 ^ this.state.x152;
    this.state.x127 = this.state.x123 & this.state.x58;
    this.state.x132 = this.state.x153 & ~this.state.x11;
    this.state.x85 = this.state.x132 ^ this.state.x85;
    this.state.x127 = this.state.x132 ^ this.state.x127;
    this.state.x132 = this.state.x58 | this.state.x132;
    this.state.x132 = this.state.x123 ^ this.state.x132;
    this.state.x103 = this.state.x153 ^ this.state.x103;
    this.state.x103 = this.state.x58 | this.state.x103;
    this.state.x103 = this.state.x73 ^ this.state.x103;
    // x93 is selected by x17 like the earlier terms, joins x74 and is folded into x38. The x104
    // mask read the entry value of x38, and the gates that follow use the new one with x21, x46
    // and x8.
    this.state.x93 = this.state.x17 & ~this.state.x93;
    this.state.x93 = this.state.x88 ^ this.state.x93;
    this.state.x74 = this.state.x93 ^ this.state.x74;
    this.state.x38 = this.state.x74 ^ this.state.x38;
    // These two steps give x74 = x38 ^ (x1 & ~x38), which is x1 | x38. x74 holds this until the
    // x113 chain of the x13 stage reads it.
    this.state.x74 = this.state.x1 & ~this.state.x38;
    this.state.x74 = this.state.x38 ^ this.state.x74;
    this.state.x93 = this.state.x38 & ~this.state.x21;
    this.state.x88 = this.state.x38 ^ this.state.x21;
    // x73 = x38 & ~x46 is read twice and then reused as x38 & ~x45. x123 and x88 are rebuilt here
    // only after their earlier values have been consumed.
    this.state.x73 = this.state.x38 & ~this.state.x46;
    this.state.x153 = this.state.x73 & ~this.state.x21;
    this.state.x122 = this.state.x73 ^ this.state.x122;
    this.state.x122 = this.state.x8 & ~this.state.x122;
    this.state.x73 = this.state.x38 & ~this.state.x45;
    this.state.x123 = this.state.x21 | this.state.x38;
    // x138 = x46 & x38 is the base of several terms: x89 = x138 & ~x21; x153 through x153 ^ x138;
    // x123 = (x21 | x38) ^ x138 ^ x8; x150 = x38 & ~x138, which is x38 & ~x46; and x107 = x138 &
    // ~x8.
    this.state.x138 = this.state.x46 & this.state.x38;
    this.state.x89 = this.state.x138 & ~this.state.x21;
    this.state.x153 = this.state.x138 ^ this.state.x153;
    this.state.x153 = this.state.x8 | this.state.x153;
    this.state.x123 = this.state.x138 ^ this.state.x123;
    this.state.x123 = this.state.x123 ^ this.state.x8;
    this.state.x150 = this.state.x38 & ~this.state.x138;
    // x111 = x21 | x150 is split by x8. x110 takes x111 & ~x8, and x111 widens to x111 | x8, so
    // the two words differ exactly where x8 is 1.
    this.state.x111 = this.state.x21 | this.state.x150;
    this.state.x110 = this.state.x111 & ~this.state.x8;
    this.state.x111 = this.state.x111 | this.state.x8;
    this.state.x93 = this.state.x150 ^ this.state.x93;
    this.state.x107 = this.state.x138 & ~this.state.x8;
    this.state.x78 = this.state.x38 & ~this.state.x8;
    // x114 takes several shapes in turn: x46 & ~x38, then x46 | x38, then x21 | x46 | x38, and
    // finally that value ORed with x8 before x49 is XORed into it.
    this.state.x114 = this.state.x46 & ~this.state.x38;
    this.state.x115 = this.state.x114 & ~this.state.x21;
    this.state.x131 = this.state.x114 & ~this.state.x21;
    this.state.x131 = this.state.x38 ^ this.state.x131;
    this.state.x131 = this.state.x8 & this.state.x131;
    this.state.x131 = this.state.x150 ^ this.state.x131;
    this.state.x95 = this.state.x114 ^ this.state.x95;
    this.state.x95 = this.state.x95 & ~this.state.x8;
    this.state.x114 = this.state.x46 | this.state.x38;
    this.state.x115 = this.state.x114 ^ this.state.x115;
    this.state.x78 = this.state.x115 ^ this.state.x78;
    this.state.x115 = this.state.x21 | this.state.x114;
    this.state.x115 = this.state.x138 ^ this.state.x115;
    this.state.x115 = this.state.x115 | this.state.x8;
    this.state.x115 = this.state.x114 ^ this.state.x115;
    this.state.x114 = this.state.x21 | this.state.x114;
    this.state.x122 = this.state.x114 ^ this.state.x122;
    this.state.x107 = this.state.x114 ^ this.state.x107;
    this.state.x114 = this.state.x114 | this.state.x8;
    // x138 is reused as x38 & ~x21 for x69 and x49. x88 is rebuilt as x46 ^ x38 and then extended
    // to x46 ^ x38 ^ x21 before it feeds x110.
    this.state.x138 = this.state.x38 & ~this.state.x21;
    this.state.x69 = this.state.x138 & ~this.state.x8;
    this.state.x69 = this.state.x88 ^ this.state.x69;
    this.state.x88 = this.state.x46 ^ this.state.x38;
    this.state.x70 = this.state.x21 | this.state.x88;
    this.state.x70 = this.state.x70 | this.state.x8;
    this.state.x145 = this.state.x21 | this.state.x88;
    this.state.x145 = this.state.x38 ^ this.state.x145;
    this.state.x70 = this.state.x145 ^ this.state.x70;
    this.state.x49 = this.state.x88 ^ this.state.x49;
    this.state.x114 = this.state.x49 ^ this.state.x114;
    this.state.x49 = this.state.x88 & ~this.state.x21;
    this.state.x49 = this.state.x8 & this.state.x49;
    this.state.x49 = this.state.x138 ^ this.state.x49;
    this.state.x67 = this.state.x88 ^ this.state.x67;
    this.state.x95 = this.state.x67 ^ this.state.x95;
    this.state.x89 = this.state.x88 ^ this.state.x89;
    this.state.x153 = this.state.x89 ^ this.state.x153;
    this.state.x88 = this.state.x88 ^ this.state.x21;
    this.state.x110 = this.state.x88 ^ this.state.x110;
    // x113 is read with its entry value and masked by ~x17 rather than selected by it. It then
    // sets x130 = x113 & ~x130, the first write to x130 after all earlier reads of its entry
    // value.
    this.state.x113 = this.state.x113 & ~this.state.x17;
    this.state.x113 = this.state.x133 ^ this.state.x113;
    this.state.x130 = this.state.x113 & ~this.state.x130;
    this.state.x130 = this.state.x140 ^ this.state.x130;
    // x140 = (x59 & x130) ^ x24 has the same shape as the x62 step and is folded into x13. The
    // gates down to the x19 fold combine x13 with x1, x38, x45, x86, x42 and x105.
    this.state.x140 = this.state.x59 & this.state.x130;
    this.state.x140 = this.state.x24 ^ this.state.x140;
    this.state.x13 = this.state.x140 ^ this.state.x13;
    // x103 and x132 take values parked in the x11 stage, gate them by x13 and mask them by x42.
    // x152 follows the same pattern a little later and is folded into x37.
    this.state.x103 = this.state.x13 | this.state.x103;
    this.state.x103 = this.state.x85 ^ this.state.x103;
    this.state.x132 = this.state.x132 & ~this.state.x13;
    this.state.x132 = this.state.x127 ^ this.state.x132;
    this.state.x132 = this.state.x42 & ~this.state.x132;
    this.state.x127 = this.state.x1 & this.state.x13;
    this.state.x85 = this.state.x127 & ~this.state.x45;
    // x140 = x13 | x38 gives x133 = x140 & ~x38, which is x13 & ~x38. x88, x89 and x133 then all
    // start as x1 & ~x133. x133 continues at once as (x38 ^ that) & ~x45, while x88 stays
    // untouched until the x29 prelude.
    this.state.x140 = this.state.x13 | this.state.x38;
    this.state.x113 = this.state.x140 | this.state.x45;
    this.state.x133 = this.state.x140 & ~this.state.x38;
    this.state.x88 = this.state.x1 & ~this.state.x133;
    this.state.x89 = this.state.x1 & ~this.state.x133;
    this.state.x133 = this.state.x1 & ~this.state.x133;
    this.state.x133 = this.state.x38 ^ this.state.x133;
    this.state.x133 = this.state.x133 & ~this.state.x45;
    this.state.x67 = this.state.x1 & ~this.state.x140;
    this.state.x67 = this.state.x45 | this.state.x67;
    // x138 = x38 & x13 feeds x89, x157 = x38 & ~x13 and x71 = x138 ^ (x1 & x138), which is x138 &
    // ~x1. x71 is then XORed into x113, which holds x140 | x45.
    this.state.x138 = this.state.x38 & this.state.x13;
    this.state.x89 = this.state.x138 ^ this.state.x89;
    this.state.x145 = this.state.x89 & ~this.state.x45;
    this.state.x157 = this.state.x38 & ~this.state.x138;
    this.state.x71 = this.state.x1 & this.state.x138;
    this.state.x71 = this.state.x138 ^ this.state.x71;
    this.state.x113 = this.state.x71 ^ this.state.x113;
    this.state.x152 = this.state.x152 & ~this.state.x13;
    this.state.x152 = this.state.x81 ^ this.state.x152;
    this.state.x152 = this.state.x42 & ~this.state.x152;
    this.state.x152 = this.state.x103 ^ this.state.x152;
    // x37 changes here. The earlier x120, x138, x70 and x157 steps read its entry value, and the
    // new value is used at once for x152 and throughout the x19 stage.
    this.state.x37 = this.state.x152 ^ this.state.x37;
    this.state.x152 = this.state.x37 & this.state.x65;
    this.state.x101 = this.state.x101 & ~this.state.x13;
    this.state.x101 = this.state.x137 ^ this.state.x101;
    this.state.x101 = this.state.x42 & ~this.state.x101;
    // x137 = x13 & ~x38 is the same value x133 held before it was narrowed. It is not rewritten
    // before the three gates below that read it.
    this.state.x137 = this.state.x13 & ~this.state.x38;
    this.state.x103 = this.state.x1 & this.state.x137;
    this.state.x103 = this.state.x138 ^ this.state.x103;
    this.state.x85 = this.state.x103 ^ this.state.x85;
    // In this stage x86 is the final AND or AND-NOT gate for most terms. x105 then masks or ORs
    // the combined sums, here, in the x74 and x81 chains, and in the x34 chain at the end.
    this.state.x85 = this.state.x86 & this.state.x85;
    this.state.x85 = this.state.x113 ^ this.state.x85;
    this.state.x85 = this.state.x85 & ~this.state.x105;
    this.state.x103 = this.state.x86 & this.state.x103;
    this.state.x113 = this.state.x1 & this.state.x137;
    this.state.x113 = this.state.x140 ^ this.state.x113;
    this.state.x113 = this.state.x113 | this.state.x45;
    this.state.x113 = this.state.x74 ^ this.state.x113;
    this.state.x113 = this.state.x86 & ~this.state.x113;
    this.state.x96 = this.state.x13 | this.state.x96;
    this.state.x96 = this.state.x120 ^ this.state.x96;
    this.state.x101 = this.state.x96 ^ this.state.x101;
    // x12 absorbs x101 and is paired with x39. x96 and x101 both receive x4 & ~(x39 ^ x12).
    this.state.x12 = this.state.x101 ^ this.state.x12;
    this.state.x101 = this.state.x39 ^ this.state.x12;
    this.state.x96 = this.state.x4 & ~this.state.x101;
    this.state.x101 = this.state.x4 & ~this.state.x101;
    // These two steps give x120 = x39 ^ (x12 & ~x39), which is x39 | x12. For x39 = 0 and x12 = 1
    // the AND-NOT is 1 and the XOR gives 1; for x39 = 1 it is 0 and the XOR keeps 1.
    this.state.x120 = this.state.x12 & ~this.state.x39;
    this.state.x120 = this.state.x39 ^ this.state.x120;
    // x74 is rebuilt twice from x1 & ~x13. The first copy is XORed with x138 (still x38 & x13) and
    // passed into x145. The second is XORed with x38, masked by ~x45, XORed with x89 and gated by
    // x86.
    this.state.x74 = this.state.x1 & ~this.state.x13;
    this.state.x74 = this.state.x138 ^ this.state.x74;
    this.state.x145 = this.state.x74 ^ this.state.x145;
    this.state.x145 = this.state.x86 & ~this.state.x145;
    this.state.x74 = this.state.x1 & ~this.state.x13;
    this.state.x74 = this.state.x38 ^ this.state.x74;
    this.state.x74 = this.state.x74 & ~this.state.x45;
    this.state.x74 = this.state.x89 ^ this.state.x74;
    this.state.x74 = this.state.x86 & this.state.x74;
    // From here x89 = x38 & ~x13. It is later narrowed to x1 & x89 and then reused for x13 ^ x38,
    // the form read by the x73, x127 and x88 steps and by the final x34 chain.
    this.state.x89 = this.state.x38 & ~this.state.x13;
    this.state.x138 = this.state.x1 & this.state.x89;
    this.state.x138 = this.state.x13 ^ this.state.x138;
    this.state.x138 = this.state.x138 | this.state.x45;
    // x140 = (x38 & ~x13) ^ x1 is read by x81, x127 and x73. x127 becomes x140 & ~x45 only after
    // the x81 step has read its earlier value x1 & x13.
    this.state.x140 = this.state.x89 ^ this.state.x1;
    this.state.x81 = this.state.x45 & this.state.x140;
    this.state.x81 = this.state.x127 ^ this.state.x81;
    this.state.x81 = this.state.x86 & this.state.x81;
    this.state.x127 = this.state.x140 & ~this.state.x45;
    this.state.x73 = this.state.x140 ^ this.state.x73;
    this.state.x74 = this.state.x73 ^ this.state.x74;
    this.state.x74 = this.state.x74 & ~this.state.x105;
    this.state.x89 = this.state.x1 & this.state.x89;
    this.state.x138 = this.state.x89 ^ this.state.x138;
    this.state.x138 = this.state.x86 & this.state.x138;
    this.state.x89 = this.state.x13 ^ this.state.x38;
    this.state.x73 = this.state.x1 & ~this.state.x89;
    this.state.x73 = this.state.x137 ^ this.state.x73;
    this.state.x73 = this.state.x45 & this.state.x73;
    this.state.x73 = this.state.x71 ^ this.state.x73;
    this.state.x73 = this.state.x86 & ~this.state.x73;
    this.state.x127 = this.state.x89 ^ this.state.x127;
    this.state.x81 = this.state.x127 ^ this.state.x81;
    this.state.x81 = this.state.x81 | this.state.x105;
    // x127 = x13 ^ x38 ^ x45 is combined with x145 and x74 and folded into x19. All the x19 reads
    // in the first gate groups saw its entry value.
    this.state.x127 = this.state.x89 ^ this.state.x45;
    this.state.x145 = this.state.x127 ^ this.state.x145;
    this.state.x74 = this.state.x145 ^ this.state.x74;
    // Until the x88 step, terms are built from the new x19 with x6, x61, x65, x97 and the x6/x55
    // pair words, gated by x37, x63 and x35. The results are left in words such as x152, x145,
    // x64, x65, x80, x97, x137 and x142.
    this.state.x19 = this.state.x74 ^ this.state.x19;
    this.state.x74 = this.state.x19 | this.state.x6;
    this.state.x74 = this.state.x74 & ~this.state.x37;
    this.state.x145 = this.state.x6 & ~this.state.x19;
    this.state.x152 = this.state.x145 ^ this.state.x152;
    this.state.x152 = this.state.x63 & ~this.state.x152;
    // x19 | x6 is formed three times because each copy is reshaped at once: masked by ~x37, XORed
    // with x65 (still x6 | x55), or XORed with x151 (still x55 & x6).
    this.state.x145 = this.state.x19 | this.state.x6;
    this.state.x145 = this.state.x65 ^ this.state.x145;
    // x127 and x145 both take x145 & x37 and then diverge: x127 is XORed with x64, and x145 with
    // x68.
    this.state.x127 = this.state.x145 & this.state.x37;
    this.state.x145 = this.state.x145 & this.state.x37;
    this.state.x71 = this.state.x19 | this.state.x6;
    this.state.x71 = this.state.x151 ^ this.state.x71;
    this.state.x137 = this.state.x37 & ~this.state.x71;
    this.state.x136 = this.state.x19 | this.state.x136;
    this.state.x136 = this.state.x6 ^ this.state.x136;
    // These steps reduce x61 ^ (x61 & ~x19) to x61 & x19, which feeds x160 under ~x6 and x94 under
    // ~x35. The later x68 pair similarly reduces (x19 | x61) ^ x61 to x19 & ~x61.
    this.state.x128 = this.state.x61 & ~this.state.x19;
    this.state.x128 = this.state.x61 ^ this.state.x128;
    this.state.x160 = this.state.x128 & ~this.state.x6;
    this.state.x94 = this.state.x128 & ~this.state.x35;
    this.state.x68 = this.state.x65 & ~this.state.x19;
    this.state.x68 = this.state.x97 ^ this.state.x68;
    this.state.x145 = this.state.x68 ^ this.state.x145;
    this.state.x145 = this.state.x63 & ~this.state.x145;
    this.state.x68 = this.state.x19 | this.state.x61;
    this.state.x68 = this.state.x61 ^ this.state.x68;
    this.state.x76 = this.state.x68 & this.state.x6;
    this.state.x68 = this.state.x68 & this.state.x6;
    this.state.x64 = this.state.x19 | this.state.x141;
    this.state.x80 = this.state.x37 | this.state.x64;
    this.state.x80 = this.state.x71 ^ this.state.x80;
    this.state.x152 = this.state.x80 ^ this.state.x152;
    this.state.x127 = this.state.x64 ^ this.state.x127;
    this.state.x127 = this.state.x63 & ~this.state.x127;
    this.state.x141 = this.state.x19 | this.state.x141;
    this.state.x141 = this.state.x65 ^ this.state.x141;
    this.state.x137 = this.state.x141 ^ this.state.x137;
    this.state.x64 = this.state.x6 & ~this.state.x19;
    this.state.x64 = this.state.x142 ^ this.state.x64;
    this.state.x64 = this.state.x64 & ~this.state.x37;
    this.state.x64 = this.state.x141 ^ this.state.x64;
    this.state.x64 = this.state.x63 & this.state.x64;
    this.state.x80 = this.state.x77 & ~this.state.x19;
    this.state.x80 = this.state.x55 ^ this.state.x80;
    this.state.x74 = this.state.x80 ^ this.state.x74;
    this.state.x145 = this.state.x74 ^ this.state.x145;
    this.state.x74 = this.state.x77 & ~this.state.x19;
    this.state.x71 = this.state.x19 | this.state.x61;
    this.state.x71 = this.state.x6 & ~this.state.x71;
    this.state.x71 = this.state.x35 | this.state.x71;
    this.state.x124 = this.state.x19 | this.state.x65;
    this.state.x56 = this.state.x19 | this.state.x97;
    this.state.x56 = this.state.x151 ^ this.state.x56;
    this.state.x56 = this.state.x37 & ~this.state.x56;
    this.state.x56 = this.state.x124 ^ this.state.x56;
    this.state.x64 = this.state.x56 ^ this.state.x64;
    // x65 is extended to x65 ^ x19 and gated by x37. x56 is recomputed as (x19 | x97) ^ x97, that
    // is x19 & ~x97, because the earlier x56 has already been folded into x64.
    this.state.x65 = this.state.x65 ^ this.state.x19;
    this.state.x65 = this.state.x65 & this.state.x37;
    this.state.x56 = this.state.x19 | this.state.x97;
    this.state.x56 = this.state.x97 ^ this.state.x56;
    this.state.x65 = this.state.x56 ^ this.state.x65;
    this.state.x65 = this.state.x63 & this.state.x65;
    this.state.x124 = this.state.x56 & ~this.state.x37;
    this.state.x124 = this.state.x141 ^ this.state.x124;
    this.state.x127 = this.state.x124 ^ this.state.x127;
    this.state.x77 = this.state.x77 & ~this.state.x19;
    this.state.x77 = this.state.x151 ^ this.state.x77;
    this.state.x151 = this.state.x37 & ~this.state.x77;
    this.state.x151 = this.state.x136 ^ this.state.x151;
    this.state.x136 = this.state.x19 | this.state.x55;
    this.state.x136 = this.state.x37 & ~this.state.x136;
    this.state.x136 = this.state.x80 ^ this.state.x136;
    this.state.x65 = this.state.x136 ^ this.state.x65;
    this.state.x136 = this.state.x19 | this.state.x61;
    this.state.x80 = this.state.x37 & ~this.state.x19;
    this.state.x80 = this.state.x74 ^ this.state.x80;
    this.state.x80 = this.state.x63 & ~this.state.x80;
    this.state.x80 = this.state.x151 ^ this.state.x80;
    // x151 is rebuilt as x61 ^ x19 once the x77 and x151 steps above have finished with it. It
    // feeds x160 and the last x142 chain.
    this.state.x151 = this.state.x61 ^ this.state.x19;
    this.state.x160 = this.state.x151 ^ this.state.x160;
    this.state.x160 = this.state.x35 | this.state.x160;
    this.state.x97 = this.state.x97 ^ this.state.x19;
    this.state.x97 = this.state.x97 & this.state.x37;
    this.state.x97 = this.state.x56 ^ this.state.x97;
    this.state.x97 = this.state.x63 & ~this.state.x97;
    this.state.x97 = this.state.x137 ^ this.state.x97;
    // x137 restarts as x142 ^ x19, where x142 still holds x55 & ~x6. x142 is then narrowed to x142
    // & ~x19 and later reused for x61 & ~x19.
    this.state.x137 = this.state.x142 ^ this.state.x19;
    this.state.x137 = this.state.x37 & ~this.state.x137;
    this.state.x137 = this.state.x77 ^ this.state.x137;
    this.state.x137 = this.state.x63 & this.state.x137;
    this.state.x142 = this.state.x142 & ~this.state.x19;
    this.state.x142 = this.state.x6 ^ this.state.x142;
    this.state.x142 = this.state.x37 & ~this.state.x142;
    this.state.x137 = this.state.x142 ^ this.state.x137;
    this.state.x142 = this.state.x61 & ~this.state.x19;
    this.state.x142 = this.state.x6 | this.state.x142;
    this.state.x142 = this.state.x151 ^ this.state.x142;
    this.state.x142 = this.state.x35 | this.state.x142;
    // x88, still x1 & ~(x13 & ~x38), is XORed with x89 (x13 ^ x38) and passed through x67 into
    // x113. x113 still holds the x86-gated value from the x13 stage.
    this.state.x88 = this.state.x89 ^ this.state.x88;
    this.state.x67 = this.state.x88 ^ this.state.x67;
    this.state.x113 = this.state.x67 ^ this.state.x113;
    this.state.x67 = this.state.x45 & this.state.x89;
    this.state.x67 = this.state.x140 ^ this.state.x67;
    this.state.x138 = this.state.x67 ^ this.state.x138;
    this.state.x81 = this.state.x138 ^ this.state.x81;
    // x29 absorbs x81. The gates down to the x30 fold combine x29 with the x39/x50 pair words, the
    // mask x121, x15 and x2, and their results are folded into x36, x10 and x30.
    this.state.x29 = this.state.x81 ^ this.state.x29;
    this.state.x81 = this.state.x135 & ~this.state.x29;
    this.state.x138 = this.state.x135 & ~this.state.x29;
    this.state.x138 = this.state.x159 ^ this.state.x138;
    this.state.x67 = this.state.x121 & this.state.x138;
    this.state.x140 = this.state.x112 & ~this.state.x29;
    this.state.x140 = this.state.x121 & this.state.x140;
    this.state.x88 = this.state.x129 & ~this.state.x29;
    this.state.x88 = this.state.x164 ^ this.state.x88;
    this.state.x88 = this.state.x15 & ~this.state.x88;
    this.state.x77 = this.state.x29 | this.state.x39;
    this.state.x77 = this.state.x50 ^ this.state.x77;
    this.state.x77 = this.state.x121 & this.state.x77;
    this.state.x56 = this.state.x39 & ~this.state.x29;
    this.state.x56 = this.state.x50 ^ this.state.x56;
    this.state.x74 = this.state.x39 & ~this.state.x29;
    this.state.x74 = this.state.x135 ^ this.state.x74;
    this.state.x74 = this.state.x121 & this.state.x74;
    this.state.x124 = this.state.x39 & ~this.state.x29;
    this.state.x124 = this.state.x159 ^ this.state.x124;
    this.state.x74 = this.state.x124 ^ this.state.x74;
    this.state.x74 = this.state.x15 & ~this.state.x74;
    this.state.x124 = this.state.x29 | this.state.x112;
    this.state.x141 = this.state.x121 & ~this.state.x124;
    // x104 is scratch for four separate chains. Each copy is consumed, by x140, x139, x88 and
    // finally the x164 XOR, before the next one overwrites it.
    this.state.x104 = this.state.x129 ^ this.state.x29;
    this.state.x140 = this.state.x104 ^ this.state.x140;
    this.state.x104 = this.state.x135 & ~this.state.x29;
    this.state.x104 = this.state.x39 ^ this.state.x104;
    this.state.x104 = this.state.x104 | this.state.x121;
    this.state.x104 = this.state.x56 ^ this.state.x104;
    this.state.x139 = this.state.x118 ^ this.state.x29;
    this.state.x139 = this.state.x121 & this.state.x139;
    this.state.x139 = this.state.x81 ^ this.state.x139;
    this.state.x139 = this.state.x15 & ~this.state.x139;
    this.state.x139 = this.state.x104 ^ this.state.x139;
    this.state.x104 = this.state.x29 | this.state.x118;
    this.state.x104 = this.state.x121 & this.state.x104;
    this.state.x104 = this.state.x138 ^ this.state.x104;
    this.state.x88 = this.state.x104 ^ this.state.x88;
    this.state.x104 = this.state.x39 & ~this.state.x29;
    this.state.x104 = this.state.x118 ^ this.state.x104;
    this.state.x104 = this.state.x121 & ~this.state.x104;
    this.state.x129 = this.state.x129 & ~this.state.x29;
    this.state.x129 = this.state.x135 ^ this.state.x129;
    this.state.x135 = this.state.x29 | this.state.x39;
    this.state.x135 = this.state.x112 ^ this.state.x135;
    this.state.x135 = this.state.x135 | this.state.x121;
    this.state.x135 = this.state.x124 ^ this.state.x135;
    this.state.x135 = this.state.x15 & this.state.x135;
    this.state.x135 = this.state.x140 ^ this.state.x135;
    // x2 gates the x135 and x159 sums here and the x77 and x118 sums below, as AND-NOT on the
    // first two and AND on the last two.
    this.state.x135 = this.state.x2 & ~this.state.x135;
    this.state.x159 = this.state.x29 | this.state.x159;
    this.state.x159 = this.state.x112 ^ this.state.x159;
    this.state.x67 = this.state.x159 ^ this.state.x67;
    this.state.x159 = this.state.x164 ^ this.state.x29;
    this.state.x140 = this.state.x121 & this.state.x159;
    this.state.x140 = this.state.x56 ^ this.state.x140;
    this.state.x56 = this.state.x159 ^ this.state.x121;
    this.state.x74 = this.state.x56 ^ this.state.x74;
    this.state.x135 = this.state.x74 ^ this.state.x135;
    this.state.x135 = this.state.x135 ^ this.state.x86;
    this.state.x159 = this.state.x121 & ~this.state.x159;
    this.state.x159 = this.state.x129 ^ this.state.x159;
    this.state.x159 = this.state.x15 & this.state.x159;
    this.state.x159 = this.state.x164 ^ this.state.x159;
    this.state.x159 = this.state.x2 & ~this.state.x159;
    // These two steps give x164 = x39 ^ (x39 & ~x29), which is x39 & x29. It is XORed with x104
    // before x15 gates the result.
    this.state.x164 = this.state.x39 & ~this.state.x29;
    this.state.x164 = this.state.x39 ^ this.state.x164;
    this.state.x104 = this.state.x164 ^ this.state.x104;
    this.state.x104 = this.state.x15 & ~this.state.x104;
    this.state.x104 = this.state.x67 ^ this.state.x104;
    this.state.x159 = this.state.x104 ^ this.state.x159;
    // x36 absorbs x159. Its entry value was read only by the x97, x135, x79 and x121 masks of the
    // x62 stage.
    this.state.x36 = this.state.x159 ^ this.state.x36;
    this.state.x159 = this.state.x29 | this.state.x50;
    this.state.x159 = this.state.x112 ^ this.state.x159;
    this.state.x77 = this.state.x159 ^ this.state.x77;
    this.state.x77 = this.state.x15 & ~this.state.x77;
    this.state.x77 = this.state.x140 ^ this.state.x77;
    this.state.x77 = this.state.x77 & this.state.x2;
    this.state.x77 = this.state.x139 ^ this.state.x77;
    // x10 changes here after serving as a mask throughout the x60 and x52 stages. All of those
    // reads saw its entry value.
    this.state.x10 = this.state.x77 ^ this.state.x10;
    this.state.x77 = this.state.x29 | this.state.x39;
    this.state.x141 = this.state.x77 ^ this.state.x141;
    this.state.x118 = this.state.x118 & ~this.state.x29;
    this.state.x118 = this.state.x15 & this.state.x118;
    this.state.x118 = this.state.x141 ^ this.state.x118;
    this.state.x118 = this.state.x2 & this.state.x118;
    this.state.x118 = this.state.x88 ^ this.state.x118;
    // x30 absorbs x118. Nothing above reads x30, so its entry value enters the result only through
    // this XOR.
    this.state.x30 = this.state.x118 ^ this.state.x30;
    // x89 (x13 ^ x38) is narrowed to x1 & x89 and XORed with x157 (x38 & ~x13). It is then
    // combined with x103, ORed with x105 and XORed with x113 before x34 absorbs it.
    this.state.x89 = this.state.x1 & this.state.x89;
    this.state.x89 = this.state.x157 ^ this.state.x89;
    this.state.x103 = this.state.x89 ^ this.state.x103;
    this.state.x103 = this.state.x105 | this.state.x103;
    this.state.x103 = this.state.x113 ^ this.state.x103;
    this.state.x34 = this.state.x103 ^ this.state.x34;
    // The last steps pair x34 with x53 and x4. x113 = (x53 | x34 | x4) ^ x4, which is (x53 | x34)
    // & ~x4. x89 = (x53 | x34) ^ x34, which is x53 & ~x34. x157 = x34 & ~x53. Example: x53 = 1,
    // x34 = 0, x4 = 1 gives x113 = 0, x89 = 1, x157 = 0.
    this.state.x103 = this.state.x34 | this.state.x4;
    this.state.x113 = this.state.x53 | this.state.x103;
    this.state.x113 = this.state.x4 ^ this.state.x113;
    this.state.x89 = this.state.x53 | this.state.x34;
    this.state.x89 = this.state.x34 ^ this.state.x89;
    this.state.x157 = this.state.x34 & ~this.state.x53;
  }
}
