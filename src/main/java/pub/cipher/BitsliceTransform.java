/*
 * Applies one fixed Boolean circuit to the numbered word fields of the CipherState given at
 * construction, as a long straight-line run of AND, OR, XOR and NOT assignments with no loops,
 * branches, shifts or arithmetic. Because only bitwise operators appear, bit i of every word
 * written depends only on bit i of the words read, so each bit position is an independent
 * evaluation of the same circuit. Many words are read first as inputs, then reused as scratch
 * temporaries, and some are finally updated by XOR-ing a computed term into them, so the statement
 * order fixes which value each read sees. The CipherState object is shared by reference with
 * whatever built this transform, so the words it holds after a call are what the rest of the
 * program reads.
 */
package pub.cipher;

/**
 * Bitsliced mixing step that updates the words of a {@link CipherState} in place.
 * The byte array arguments are not read or written.
 */
final class BitsliceTransform implements BlockTransform {

    /**
     * Reference to the caller's CipherState, not a copy: assigned once in the constructor and read
     * by every statement of transform, so changes made here and through other holders of the same
     * object are visible to each other. No locking guards these read-modify-write steps.
     */
    private CipherState state;

    /**
     * Stores the given state without checking it; a null argument is accepted here and only fails
     * with a NullPointerException when transform first dereferences state.
     */
    BitsliceTransform(CipherState cipherState) {
        state = cipherState;
    }

    /**
     * Each call performs exactly one pass; calling it twice applies the pass twice, because the
     * second call reads words the first one rewrote. The arrays are never dereferenced, so null
     * arrays do not change the outcome.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // w67 is built as ((~w13 & w67) ^ w139 | w105) ^ w69 over four steps. Per bit lane: where
        // w13 is 1 the first AND gives 0, so w67 ends as (w139 | w105) ^ w69; e.g. w139=0, w105=1,
        // w69=1 gives 0. w13 is still its incoming value here, since it is only updated much
        // further down.
        state.w67 = (~state.w13) & state.w67;
        state.w67 = state.w139 ^ state.w67;
        state.w67 = state.w105 | state.w67;
        state.w67 = state.w69 ^ state.w67;
        // XOR-accumulates the new w67 into w64 and then that result into w34, so w34 ends as old
        // w34 ^ old w64 ^ new w67; w34 must see the already-updated w64.
        state.w64 = state.w67 ^ state.w64;
        state.w34 = state.w64 ^ state.w34;
        // w114 = ((w38 | w114) ^ w94 | w13) ^ w152. In any lane where w13 is 1 the OR forces a 1,
        // so w114 becomes the complement of w152 there. w94 and w152 are read with their incoming
        // values, which are overwritten only below.
        state.w114 = state.w38 | state.w114;
        state.w114 = state.w94 ^ state.w114;
        state.w114 = state.w114 | state.w13;
        state.w114 = state.w152 ^ state.w114;
        // w96 = ((w114 ^ w96) & w45) ^ w141, then folded into w29. In lanes where w45 is 0 the AND
        // clears the term, so w96 is just w141 and w29 ^= w141 there.
        state.w96 = state.w114 ^ state.w96;
        state.w96 = state.w45 & state.w96;
        state.w96 = state.w141 ^ state.w96;
        state.w29 = state.w96 ^ state.w29;
        // Two chained XORs leave w5 = old w116 ^ old w78 ^ old w5. Every later read of w5 in the
        // first half of the method depends on this step coming first; w78 is then free to be
        // reused as w5 & w33.
        state.w78 = state.w116 ^ state.w78;
        state.w5 = state.w78 ^ state.w5;
        state.w78 = state.w5 & state.w33;
        
        // From here w78 holds w5 & w33 and acts as a mask: w116 keeps the bits of w62 outside it,
        // while w96 and w141 both start as w62 & w78 and then diverge (w141 becomes w54 & ~(w62 &
        // w78)).
        state.w116 = state.w62 & (~state.w78);
        state.w96 = state.w62 & state.w78;
        state.w141 = state.w62 & state.w78;
        state.w141 = state.w54 & (~state.w141);
        state.w114 = state.w54 & state.w78;
        // w152 is set to w33 & ~w78, then w62 & ~w152 is taken four times, into w94, w64, w67 and
        // finally w152 itself. The copy into w152 must come last, because the three earlier copies
        // read the mask value it replaces.
        state.w152 = state.w33 & (~state.w78);
        state.w94 = state.w62 & (~state.w152);
        state.w64 = state.w62 & (~state.w152);
        state.w64 = state.w5 ^ state.w64;
        state.w67 = state.w62 & (~state.w152);
        state.w67 = state.w78 ^ state.w67;
        state.w67 = state.w67 | state.w54;
        state.w152 = state.w62 & (~state.w152);
        // w69 = (w5 | w160) ^ w163 ^ w18 is short-lived: it is consumed at the end of the w139
        // chain and then overwritten by a new w69 before anything else reads it.
        state.w69 = state.w5 | state.w160;
        state.w69 = state.w163 ^ state.w69;
        state.w69 = state.w69 ^ state.w18;
        // w139 = ((w108 & ~w5 & w18) ^ w163) & ~w10, then XOR w69. In lanes where w10 is 1 the AND
        // zeroes the left part, so w139 equals w69 there; e.g. w10=1, w69=0 gives 0 regardless of
        // w108.
        state.w139 = state.w108 & (~state.w5);
        state.w139 = state.w139 & state.w18;
        state.w139 = state.w163 ^ state.w139;
        state.w139 = state.w139 & (~state.w10);
        state.w139 = state.w69 ^ state.w139;
        state.w69 = state.w160 & (~state.w5);
        state.w69 = state.w59 ^ state.w69;
        state.w69 = state.w69 & state.w18;
        // With w97 = w5 | w33, the pair (w62 & ~w97) ^ w97 equals w62 | w97: lanes where w97 is 1
        // yield 1, other lanes yield w62. w87 then becomes w54 & ~(w62 | w97).
        state.w97 = state.w5 | state.w33;
        state.w87 = state.w62 & (~state.w97);
        state.w87 = state.w97 ^ state.w87;
        state.w87 = state.w54 & (~state.w87);
        // w111 = (w62 & w97) ^ w5 is XOR-ed into w114 (which holds w54 & w78) before w111 is
        // narrowed to w54 & w111; swapping those two statements would change w114.
        state.w111 = state.w62 & state.w97;
        state.w111 = state.w5 ^ state.w111;
        state.w114 = state.w111 ^ state.w114;
        state.w114 = state.w18 | state.w114;
        state.w111 = state.w54 & state.w111;
        state.w162 = state.w97 | state.w54;
        state.w116 = state.w97 ^ state.w116;
        // w97 is redefined as the new w116 ^ w54. The w116 chain below reads it as its final step,
        // which must stay ahead of the later redefinition w97 = w5 ^ w33.
        state.w97 = state.w116 ^ state.w54;
        // w24 = w5 & ~w33 is the base for several terms; w152 becomes ((w24 ^ w152) & ~w54) ^
        // w153, where w152 still holds w62 & ~(w33 & ~w78).
        state.w24 = state.w5 & (~state.w33);
        state.w152 = state.w24 ^ state.w152;
        state.w152 = state.w152 & (~state.w54);
        state.w152 = state.w153 ^ state.w152;
        // w130 holds w24 ^ w62 only long enough to be XOR-ed into w111, then is rebuilt as w18 |
        // ((w24 & ~w54) ^ w116), where w116 = (w5 | w33) ^ (w62 & ~w78).
        state.w130 = state.w24 ^ state.w62;
        state.w111 = state.w130 ^ state.w111;
        state.w130 = state.w24 & (~state.w54);
        state.w130 = state.w116 ^ state.w130;
        state.w130 = state.w18 | state.w130;
        state.w96 = state.w24 ^ state.w96;
        // Reuses w116 for (w54 & ~((w62 & w24) ^ w78)) ^ w96, clears its w18 lanes and XORs w97.
        // That last read needs w97 = w116 ^ w54 from above, so it must precede w97 = w5 ^ w33.
        state.w116 = state.w62 & state.w24;
        state.w116 = state.w78 ^ state.w116;
        state.w116 = state.w54 & (~state.w116);
        state.w116 = state.w96 ^ state.w116;
        state.w116 = state.w116 & (~state.w18);
        state.w116 = state.w97 ^ state.w116;
        // w24 becomes (w5 ^ w33) ^ (w62 & w24) and is folded into w67, whose w18 lanes are then
        // cleared; w97 now holds w5 ^ w33 for the next few statements.
        state.w24 = state.w62 & state.w24;
        state.w97 = state.w5 ^ state.w33;
        state.w24 = state.w97 ^ state.w24;
        state.w67 = state.w24 ^ state.w67;
        state.w67 = state.w67 & (~state.w18);
        state.w96 = state.w62 & state.w97;
        state.w96 = state.w78 ^ state.w96;
        state.w99 = state.w62 & (~state.w97);
        state.w99 = state.w78 ^ state.w99;
        // Three idioms in a row. (w60 & ~w5) ^ w60 equals w60 & w5. Then x = w5 ^ t; x &= ~w10; x
        // = w5 ^ x is a per-bit select: lanes where w10 is 1 give w5, lanes where w10 is 0 give t.
        // E.g. w10=1, w5=1 yields 1; w10=0, t=0 yields 0. Finally w27 & ~x keeps w27 only where
        // the selection is 0.
        state.w78 = state.w60 & (~state.w5);
        state.w78 = state.w60 ^ state.w78;
        state.w78 = state.w78 & state.w18;
        state.w78 = state.w5 ^ state.w78;
        state.w78 = state.w78 & (~state.w10);
        state.w78 = state.w5 ^ state.w78;
        state.w78 = state.w27 & (~state.w78);
        // w147 = w33 & ~w5 and w144 = w62 & w147. w66 reads ~w144 before w144 is narrowed to w54 &
        // w144 and XOR-ed with w99, so two different versions of w144 feed w66 and the final w144.
        state.w147 = state.w33 & (~state.w5);
        state.w144 = state.w62 & state.w147;
        state.w66 = state.w54 & (~state.w144);
        state.w66 = state.w64 ^ state.w66;
        state.w66 = state.w18 | state.w66;
        state.w66 = state.w111 ^ state.w66;
        state.w144 = state.w54 & state.w144;
        state.w144 = state.w99 ^ state.w144;
        // w62 & w147 is computed twice into w99 because the first copy is consumed by w141 before
        // being replaced. In the second, (w62 & w147) ^ w147 equals w147 & ~w62; e.g. w147=1,
        // w62=1 gives 0, w147=1, w62=0 gives 1.
        state.w99 = state.w62 & state.w147;
        state.w99 = state.w97 ^ state.w99;
        state.w141 = state.w99 ^ state.w141;
        state.w141 = state.w18 | state.w141;
        state.w99 = state.w62 & state.w147;
        state.w99 = state.w147 ^ state.w99;
        state.w99 = state.w54 & state.w99;
        state.w99 = state.w24 ^ state.w99;
        // The w130 term is gated by w36, XOR-ed with w66 and accumulated into w121. In lanes where
        // w36 is 0, w130 reduces to w66, so w121 ^= w66 there. The updated w121 is read at once by
        // the three statements that follow.
        state.w130 = state.w99 ^ state.w130;
        state.w130 = state.w36 & state.w130;
        state.w130 = state.w66 ^ state.w130;
        state.w121 = state.w130 ^ state.w121;
        state.w161 = state.w121 | state.w161;
        state.w76 = state.w76 & (~state.w121);
        state.w130 = state.w121 | state.w157;
        // Builds w66 from w54 & w147, w153, ~w18 and w144, then ANDs its complement with w36
        // before XOR-ing w116 and accumulating into w48. In lanes where w36 is 0, the term added
        // to w48 is just w116.
        state.w66 = state.w54 & state.w147;
        state.w66 = state.w153 ^ state.w66;
        state.w66 = state.w66 & (~state.w18);
        state.w66 = state.w144 ^ state.w66;
        state.w66 = state.w36 & (~state.w66);
        state.w66 = state.w116 ^ state.w66;
        state.w48 = state.w66 ^ state.w48;
        // w48 and w134 now drive a block with w115 and w89. w116 and w144 both start as w48 & w134
        // & ~w115 but later receive different XOR terms. Then w153 = (w66 & ~w115) ^ w66, which
        // equals w66 & w115, with w66 now w48 & ~w134.
        state.w66 = state.w48 & state.w134;
        state.w116 = state.w66 & (~state.w115);
        state.w144 = state.w66 & (~state.w115);
        state.w137 = state.w66 ^ state.w137;
        state.w66 = state.w48 & (~state.w134);
        state.w153 = state.w66 & (~state.w115);
        state.w153 = state.w66 ^ state.w153;
        // w99 = (w48 & ~w134) ^ w115 splits w89 both ways: w24 gets w89 & ~w99, and w97 gets (w89
        // & w99) ^ w137, where w137 is (w48 & w134) ^ its incoming value.
        state.w99 = state.w66 ^ state.w115;
        state.w24 = state.w89 & (~state.w99);
        state.w97 = state.w89 & state.w99;
        state.w97 = state.w137 ^ state.w97;
        state.w66 = state.w66 & state.w89;
        state.w66 = state.w153 ^ state.w66;
        // w153 = w134 ^ w48 is XOR-accumulated into w151, which is read against w89 and again in
        // the w116 chain before being reused. Next, (w134 | w48) & ~w48 reduces to w134 & ~w48,
        // since any bit set in w48 is cleared again.
        state.w153 = state.w134 ^ state.w48;
        state.w137 = state.w153 & (~state.w89);
        state.w151 = state.w153 ^ state.w151;
        state.w111 = state.w89 & state.w151;
        state.w64 = state.w89 & (~state.w151);
        state.w64 = state.w48 ^ state.w64;
        state.w74 = state.w134 | state.w48;
        state.w124 = state.w74 & (~state.w48);
        state.w143 = state.w89 | state.w124;
        state.w143 = state.w99 ^ state.w143;
        // w164 is read by the w124 chain before being narrowed to w164 & w89; swapping the two
        // would feed the narrowed value into w124.
        state.w164 = state.w124 ^ state.w164;
        state.w124 = state.w164 & state.w89;
        state.w124 = state.w48 ^ state.w124;
        state.w164 = state.w164 & state.w89;
        state.w116 = state.w74 ^ state.w116;
        state.w164 = state.w116 ^ state.w164;
        state.w86 = state.w74 ^ state.w86;
        state.w86 = state.w86 & (~state.w89);
        // Reuses w116 for (((w48 & ~w115) ^ w134) & ~w89) ^ w151; the w151 read here is the
        // accumulated value, since w151 is overwritten by the very next statement.
        state.w116 = state.w48 & (~state.w115);
        state.w116 = state.w134 ^ state.w116;
        state.w116 = state.w116 & (~state.w89);
        state.w116 = state.w151 ^ state.w116;
        // w151 temporarily holds w134 & ~w48; it feeds w144 directly, and gated by ~w115 it feeds
        // w144 again and w158. It is then rebuilt as (w89 | (w48 ^ w115)) ^ w153, which is ~w153
        // in lanes where w89 is 1.
        state.w151 = state.w134 & (~state.w48);
        state.w144 = state.w151 ^ state.w144;
        state.w24 = state.w144 ^ state.w24;
        state.w144 = state.w151 & (~state.w115);
        state.w144 = state.w74 ^ state.w144;
        state.w111 = state.w144 ^ state.w111;
        state.w137 = state.w144 ^ state.w137;
        state.w151 = state.w151 & (~state.w115);
        state.w151 = state.w48 ^ state.w151;
        state.w158 = state.w151 ^ state.w158;
        state.w151 = state.w48 ^ state.w115;
        state.w151 = state.w89 | state.w151;
        state.w151 = state.w153 ^ state.w151;
        // w94 still holds w62 & ~(w33 & ~w78) from near the top; it is combined with w147, w54 and
        // w96 and folded into w67.
        state.w94 = state.w147 ^ state.w94;
        state.w94 = state.w54 & state.w94;
        state.w94 = state.w96 ^ state.w94;
        state.w67 = state.w94 ^ state.w67;
        // Per-bit select: ((w126 ^ w5) & ~w18) ^ w126 yields w126 in lanes where w18 is 1 and w5
        // where w18 is 0. The result is then forced to 1 wherever w10 is 1. Example: w18=0, w5=1,
        // w10=0 gives 1.
        state.w94 = state.w126 ^ state.w5;
        state.w94 = state.w94 & (~state.w18);
        state.w94 = state.w126 ^ state.w94;
        state.w94 = state.w10 | state.w94;
        // w126 becomes w60 & ~w5 and seeds w65 and w96. In lanes where w10 is 1 the OR makes the
        // inner term all ones, so w96 = ~w126 before the w27 gate; after gating and XOR with w139
        // and w9, w96 becomes the mask for the block below.
        state.w126 = state.w60 & (~state.w5);
        state.w65 = state.w126 ^ state.w65;
        state.w65 = state.w10 | state.w65;
        state.w96 = state.w126 & state.w18;
        state.w96 = state.w163 ^ state.w96;
        state.w96 = state.w10 | state.w96;
        state.w96 = state.w126 ^ state.w96;
        state.w96 = state.w27 & state.w96;
        state.w96 = state.w139 ^ state.w96;
        state.w96 = state.w96 ^ state.w9;
        // w96 now acts as a mask: x & ~w96 followed by XOR y gives y in lanes where w96 is 1 and x
        // ^ y elsewhere. The same pattern recurs for w24, w64 and w111 below.
        state.w164 = state.w164 & (~state.w96);
        state.w164 = state.w137 ^ state.w164;
        // w137 = w96 & ~w26; w139 must take w57 & w137 before w137 is XOR-ed with w57 and folded
        // into w49.
        state.w137 = state.w96 & (~state.w26);
        state.w139 = state.w57 & state.w137;
        state.w137 = state.w137 ^ state.w57;
        state.w49 = state.w137 ^ state.w49;
        state.w158 = state.w158 | state.w96;
        // w137 is reused as w26 | w96. w153 reads the incoming w128 before w128 is reassigned to
        // w137 & ~w96, which reduces to w26 & ~w96.
        state.w137 = state.w26 | state.w96;
        state.w126 = state.w57 & (~state.w137);
        state.w126 = state.w96 ^ state.w126;
        state.w126 = state.w126 & state.w44;
        state.w163 = state.w57 & state.w137;
        state.w147 = state.w57 & (~state.w137);
        state.w153 = state.w44 & (~state.w147);
        state.w153 = state.w128 ^ state.w153;
        state.w128 = state.w137 & (~state.w96);
        state.w144 = state.w137 ^ state.w57;
        state.w74 = state.w44 | state.w144;
        // The incoming w131 is XOR-ed with w137 and passed into w126 before w131 is reused as w96
        // & w26. Then w96 & ~w131 equals w96 & ~w26, the same as the first w137 of this block.
        state.w131 = state.w137 ^ state.w131;
        state.w126 = state.w131 ^ state.w126;
        state.w131 = state.w96 & state.w26;
        state.w99 = state.w44 | state.w131;
        state.w100 = state.w131 ^ state.w57;
        state.w100 = state.w100 ^ state.w44;
        state.w138 = state.w96 & (~state.w131);
        state.w139 = state.w138 ^ state.w139;
        state.w72 = state.w138 ^ state.w72;
        state.w72 = state.w44 | state.w72;
        state.w72 = state.w57 ^ state.w72;
        state.w150 = state.w138 ^ state.w150;
        state.w138 = state.w44 & (~state.w150);
        // w106 = w26 ^ w96 is read into w163, w155 and w150 before being narrowed to w57 & ~w106,
        // so that narrowing has to come last.
        state.w106 = state.w26 ^ state.w96;
        state.w163 = state.w106 ^ state.w163;
        state.w163 = state.w44 | state.w163;
        state.w155 = state.w57 & state.w106;
        state.w155 = state.w131 ^ state.w155;
        state.w155 = state.w155 & (~state.w44);
        state.w155 = state.w150 ^ state.w155;
        state.w150 = state.w57 & state.w106;
        state.w150 = state.w128 ^ state.w150;
        state.w150 = state.w44 & (~state.w150);
        state.w106 = state.w57 & (~state.w106);
        state.w106 = state.w137 ^ state.w106;
        state.w106 = state.w44 | state.w106;
        state.w106 = state.w147 ^ state.w106;
        // w79 is updated with w96, and the new w79 is XOR-ed into both w163 and w127.
        state.w79 = state.w96 ^ state.w79;
        state.w163 = state.w79 ^ state.w163;
        state.w127 = state.w79 ^ state.w127;
        state.w124 = state.w96 | state.w124;
        state.w124 = state.w66 ^ state.w124;
        state.w66 = state.w44 & (~state.w96);
        state.w66 = state.w139 ^ state.w66;
        state.w24 = state.w24 & (~state.w96);
        state.w24 = state.w97 ^ state.w24;
        state.w64 = state.w64 & (~state.w96);
        state.w64 = state.w151 ^ state.w64;
        state.w151 = state.w57 & (~state.w96);
        state.w151 = state.w96 ^ state.w151;
        state.w150 = state.w151 ^ state.w150;
        state.w151 = state.w44 | state.w151;
        state.w111 = state.w111 & (~state.w96);
        state.w111 = state.w116 ^ state.w111;
        state.w86 = state.w96 | state.w86;
        state.w86 = state.w143 ^ state.w86;
        // w143 = (w75 & ~w5) ^ w59 feeds w59 (gated by w18) and w71. The incoming w75 is read
        // again below before w75 itself becomes ((w75 & ~w5) ^ w108) & w18.
        state.w143 = state.w75 & (~state.w5);
        state.w143 = state.w59 ^ state.w143;
        state.w59 = state.w143 & state.w18;
        state.w71 = state.w143 ^ state.w71;
        state.w143 = state.w108 & (~state.w5);
        state.w143 = state.w160 ^ state.w143;
        state.w59 = state.w143 ^ state.w59;
        state.w59 = state.w10 | state.w59;
        state.w75 = state.w75 & (~state.w5);
        state.w75 = state.w108 ^ state.w75;
        state.w75 = state.w75 & state.w18;
        // w160 = w5 ^ w62 is XOR-ed into w162 (w97 | w54 from above) and into w87. In lanes where
        // w36 is 0 the gate clears w114, so w47 ^= w67 there.
        state.w160 = state.w5 ^ state.w62;
        state.w162 = state.w160 ^ state.w162;
        state.w141 = state.w162 ^ state.w141;
        state.w87 = state.w160 ^ state.w87;
        state.w114 = state.w87 ^ state.w114;
        state.w114 = state.w36 & (~state.w114);
        state.w114 = state.w67 ^ state.w114;
        state.w47 = state.w114 ^ state.w47;
        // w5 | w60 is computed here, again a few statements later and once more further down, each
        // copy being consumed before the next. The w69 read inside the second w75 chain must be
        // the value just XOR-ed with w114, before w69 is rebuilt from w18 & (w5 | w108).
        state.w114 = state.w5 | state.w60;
        state.w114 = state.w92 ^ state.w114;
        state.w69 = state.w114 ^ state.w69;
        state.w75 = state.w114 ^ state.w75;
        state.w59 = state.w75 ^ state.w59;
        state.w75 = state.w5 | state.w60;
        state.w75 = state.w25 ^ state.w75;
        state.w75 = state.w75 & (~state.w18);
        state.w75 = state.w10 | state.w75;
        state.w75 = state.w69 ^ state.w75;
        state.w75 = state.w27 & (~state.w75);
        state.w69 = state.w5 | state.w108;
        state.w69 = state.w18 & state.w69;
        state.w69 = state.w143 ^ state.w69;
        // Chains w69 into w94, w94 into w78 and w78 into w4. w78 is then reused as w34 ^ w4, which
        // needs the just-updated w4.
        state.w94 = state.w69 ^ state.w94;
        state.w78 = state.w94 ^ state.w78;
        state.w4 = state.w78 ^ state.w4;
        state.w78 = state.w34 ^ state.w4;
        state.w95 = state.w4 | state.w95;
        state.w95 = state.w73 ^ state.w95;
        // Both statements read w95 = (w4 | w95) ^ w73: w73 takes w95 & ~w121 first, then w95
        // becomes w121 & ~w95. Reversing them would make w73 read the replaced w95. The same
        // ordering holds for w85 and w145 just below.
        state.w73 = state.w95 & (~state.w121);
        state.w95 = state.w121 & (~state.w95);
        state.w113 = state.w113 & (~state.w4);
        state.w113 = state.w110 ^ state.w113;
        state.w73 = state.w113 ^ state.w73;
        state.w13 = state.w73 ^ state.w13;
        state.w95 = state.w113 ^ state.w95;
        state.w149 = state.w95 ^ state.w149;
        state.w145 = state.w145 & (~state.w4);
        state.w145 = state.w85 ^ state.w145;
        state.w85 = state.w145 & (~state.w121);
        state.w145 = state.w121 & (~state.w145);
        // With w4 and w34 fixed, w95 = w34 & ~w4, w110 = w34 & w4 and w94 = w4 & ~w110, which
        // equals w4 & ~w34. Later (w4 | w34) & ~w4 reduces to w34 & ~w4 and w145 = w4 & ~w34, so
        // equal values sit in different words for use further down.
        state.w95 = state.w34 & (~state.w4);
        state.w113 = state.w95 & (~state.w17);
        state.w73 = state.w95 & (~state.w17);
        state.w110 = state.w34 & state.w4;
        state.w94 = state.w4 & (~state.w110);
        state.w69 = state.w17 | state.w94;
        state.w143 = state.w4 | state.w34;
        state.w143 = state.w143 & (~state.w4);
        // w107 = (w4 | w107) ^ w120 is XOR-ed into both w85 and w145, which then update w62 and
        // w52; every earlier read of w62 in this method sees its incoming value.
        state.w107 = state.w4 | state.w107;
        state.w107 = state.w120 ^ state.w107;
        state.w85 = state.w107 ^ state.w85;
        state.w62 = state.w85 ^ state.w62;
        state.w145 = state.w107 ^ state.w145;
        state.w52 = state.w145 ^ state.w52;
        state.w145 = state.w4 & (~state.w34);
        // w122 ^= w5 uses the w5 updated at the top of the method. In lanes where w36 is 0 the
        // gate clears w68, so w61 ^= w141 there.
        state.w122 = state.w5 ^ state.w122;
        state.w68 = state.w122 ^ state.w68;
        state.w68 = state.w68 & (~state.w18);
        state.w68 = state.w152 ^ state.w68;
        state.w68 = state.w36 & state.w68;
        state.w68 = state.w141 ^ state.w68;
        state.w61 = state.w68 ^ state.w61;
        // w61 now joins w31, w6, w35, w43 and w19. w141 and w152 both start as w31 & ~w61. w61 &
        // ~(w61 & ~w35) reduces to w61 & w35, the same value w67 receives a few statements later.
        state.w68 = state.w6 | state.w61;
        state.w141 = state.w31 & (~state.w61);
        state.w152 = state.w31 & (~state.w61);
        state.w122 = state.w31 & state.w61;
        state.w122 = state.w6 & (~state.w122);
        state.w133 = state.w61 ^ state.w133;
        state.w107 = state.w61 & (~state.w35);
        state.w85 = state.w31 & state.w107;
        state.w120 = state.w61 & (~state.w107);
        state.w114 = state.w6 & (~state.w120);
        // (w31 & ~w107) ^ w107 equals w31 | w107: lanes with w107 = 1 give 1, others give w31.
        state.w92 = state.w31 & (~state.w107);
        state.w92 = state.w107 ^ state.w92;
        state.w67 = state.w61 & state.w35;
        state.w87 = state.w67 ^ state.w31;
        state.w68 = state.w87 ^ state.w68;
        state.w87 = state.w87 & state.w6;
        // The incoming w140 is read inside the w162 chain before w140 is reused as (w31 & ~w61) ^
        // w107.
        state.w160 = state.w31 & state.w61;
        state.w162 = state.w31 & (~state.w61);
        state.w162 = state.w162 & state.w6;
        state.w162 = state.w140 ^ state.w162;
        state.w162 = state.w43 & (~state.w162);
        state.w140 = state.w31 & (~state.w61);
        state.w140 = state.w107 ^ state.w140;
        state.w107 = state.w31 & state.w61;
        state.w107 = state.w67 ^ state.w107;
        // (w107 & ~w6) ^ w107 equals w107 & w6, the value w116 just received; w97 then becomes w19
        // | (w43 & w107 & w6), so it is 1 in every lane where w19 is 1.
        state.w116 = state.w107 & state.w6;
        state.w97 = state.w107 & (~state.w6);
        state.w97 = state.w107 ^ state.w97;
        state.w97 = state.w43 & state.w97;
        state.w97 = state.w19 | state.w97;
        state.w107 = state.w31 & state.w61;
        // w133 was XOR-ed with w61 above and is read in the w139 chain before being replaced by
        // w35 ^ w61; the replacement must follow.
        state.w139 = state.w31 & (~state.w61);
        state.w139 = state.w67 ^ state.w139;
        state.w139 = state.w139 & state.w6;
        state.w139 = state.w133 ^ state.w139;
        state.w139 = state.w43 & state.w139;
        state.w133 = state.w35 ^ state.w61;
        state.w107 = state.w133 ^ state.w107;
        state.w107 = state.w107 & (~state.w6);
        state.w107 = state.w140 ^ state.w107;
        state.w67 = state.w31 & (~state.w133);
        state.w67 = state.w67 & state.w6;
        state.w141 = state.w133 ^ state.w141;
        state.w116 = state.w141 ^ state.w116;
        state.w116 = state.w43 & state.w116;
        state.w116 = state.w68 ^ state.w116;
        state.w87 = state.w133 ^ state.w87;
        state.w136 = state.w87 ^ state.w136;
        // w110 still holds w34 & w4, so w87 = w61 & ~(w34 & w4).
        state.w87 = state.w61 & (~state.w110);
        // w133 = w35 & ~w61. In lanes where w19 is 1 the ~w19 gate clears the w68 term, so w42 ^=
        // w116 there.
        state.w133 = state.w35 & (~state.w61);
        state.w68 = state.w6 & (~state.w133);
        state.w68 = state.w140 ^ state.w68;
        state.w68 = state.w43 & state.w68;
        state.w152 = state.w133 ^ state.w152;
        state.w140 = state.w6 & (~state.w152);
        state.w140 = state.w120 ^ state.w140;
        state.w68 = state.w140 ^ state.w68;
        state.w68 = state.w68 & (~state.w19);
        state.w68 = state.w116 ^ state.w68;
        state.w42 = state.w68 ^ state.w42;
        state.w152 = state.w6 & (~state.w152);
        state.w152 = state.w92 ^ state.w152;
        state.w162 = state.w152 ^ state.w162;
        // (w35 & ~w61) | w61 reduces to w35 | w61. In lanes where w19 is 1 the OR gives all ones,
        // so w122 = ~w136 ^ w3 there; the XOR with w3 is the final step.
        state.w152 = state.w133 | state.w61;
        state.w160 = state.w152 ^ state.w160;
        state.w122 = state.w160 ^ state.w122;
        state.w122 = state.w43 & state.w122;
        state.w122 = state.w114 ^ state.w122;
        state.w122 = state.w122 | state.w19;
        state.w122 = state.w136 ^ state.w122;
        state.w122 = state.w122 ^ state.w3;
        // w85 is XOR-ed with w35 | w61 and folded into w67 and w139. In lanes where w19 is 1 the
        // ~w19 gate clears that term, so w54 ^= w162 there.
        state.w85 = state.w152 ^ state.w85;
        state.w67 = state.w85 ^ state.w67;
        state.w139 = state.w67 ^ state.w139;
        state.w139 = state.w139 & (~state.w19);
        state.w139 = state.w162 ^ state.w139;
        state.w54 = state.w139 ^ state.w54;
        // (w31 & w133) ^ w133 equals w133 & ~w31. Its complement is ANDed with w43, then XOR-ed
        // with w107 and w97 and accumulated into w8.
        state.w139 = state.w31 & state.w133;
        state.w139 = state.w133 ^ state.w139;
        state.w139 = state.w43 & (~state.w139);
        state.w139 = state.w107 ^ state.w139;
        state.w97 = state.w139 ^ state.w97;
        state.w8 = state.w97 ^ state.w8;
        // The incoming w108 is read for the last time and rebuilt; the chain forces lanes with w10
        // = 1 to 1 before XOR-ing w71, then w75, and finally accumulating into w55.
        state.w108 = state.w108 & (~state.w5);
        state.w108 = state.w60 ^ state.w108;
        state.w108 = state.w108 & state.w18;
        state.w108 = state.w10 | state.w108;
        state.w108 = state.w71 ^ state.w108;
        state.w75 = state.w108 ^ state.w75;
        state.w55 = state.w75 ^ state.w55;
        // w40 and w91 are masked by the new w55 in opposite directions: w40 keeps its bits outside
        // w55, while w91 becomes w55 with the old w91 bits cleared.
        state.w40 = state.w40 & (~state.w55);
        state.w91 = state.w55 & (~state.w91);
        // w75 = w18 & ~(w5 | w60) seeds w65; in lanes where w27 is 0 the gate clears it, so w50 ^=
        // w59 there. w142 then accumulates the new w50.
        state.w75 = state.w5 | state.w60;
        state.w75 = state.w18 & (~state.w75);
        state.w65 = state.w75 ^ state.w65;
        state.w65 = state.w27 & state.w65;
        state.w65 = state.w59 ^ state.w65;
        state.w50 = state.w65 ^ state.w50;
        state.w142 = state.w50 ^ state.w142;
        // w50, w39, w2 and w121 drive this block. w59 = w121 | w2 | w39 | w50 and w65 = w2 | w39 |
        // w50. Later w50 & ~(w50 & ~w39) reduces to w50 & w39.
        state.w65 = state.w39 | state.w50;
        state.w59 = state.w2 | state.w65;
        state.w59 = state.w121 | state.w59;
        state.w65 = state.w2 | state.w65;
        state.w75 = state.w50 & (~state.w39);
        state.w108 = state.w75 & (~state.w2);
        state.w71 = state.w75 & (~state.w121);
        state.w97 = state.w75 ^ state.w2;
        state.w97 = state.w97 ^ state.w121;
        state.w139 = state.w50 & (~state.w75);
        state.w107 = state.w121 | state.w139;
        state.w107 = state.w50 ^ state.w107;
        state.w133 = state.w139 ^ state.w2;
        state.w133 = state.w133 & (~state.w121);
        state.w133 = state.w157 ^ state.w133;
        state.w65 = state.w139 ^ state.w65;
        state.w65 = state.w65 & (~state.w121);
        state.w65 = state.w50 ^ state.w65;
        state.w139 = state.w75 & (~state.w2);
        state.w157 = state.w2 | state.w75;
        state.w76 = state.w157 ^ state.w76;
        state.w157 = state.w50 & (~state.w2);
        // w67 & ~w2 (with w67 = w39 ^ w50) is taken twice: first XOR-ed with w50 & w39 into w161,
        // then with w50 & ~w39 into w85.
        state.w162 = state.w50 & state.w39;
        state.w67 = state.w39 ^ state.w50;
        state.w85 = state.w67 & (~state.w2);
        state.w85 = state.w162 ^ state.w85;
        state.w161 = state.w85 ^ state.w161;
        state.w85 = state.w67 & (~state.w2);
        state.w85 = state.w75 ^ state.w85;
        state.w157 = state.w67 ^ state.w157;
        state.w157 = state.w121 | state.w157;
        // w75 is reused as w39 & ~w50, so w75 | w50 equals w39 | w50. w162 & ~w2 is then taken
        // three times, each copy combined differently into w130, w59, w152 and w136.
        state.w75 = state.w39 & (~state.w50);
        state.w162 = state.w2 | state.w75;
        state.w162 = state.w67 ^ state.w162;
        state.w157 = state.w162 ^ state.w157;
        state.w162 = state.w2 | state.w75;
        state.w162 = state.w39 ^ state.w162;
        state.w152 = state.w121 | state.w162;
        state.w71 = state.w162 ^ state.w71;
        state.w162 = state.w75 | state.w50;
        state.w136 = state.w162 & (~state.w2);
        state.w130 = state.w136 ^ state.w130;
        state.w59 = state.w136 ^ state.w59;
        state.w136 = state.w162 & (~state.w2);
        state.w136 = state.w50 ^ state.w136;
        state.w152 = state.w136 ^ state.w152;
        state.w136 = state.w162 & (~state.w2);
        state.w136 = state.w67 ^ state.w136;
        state.w136 = state.w121 | state.w136;
        state.w139 = state.w162 ^ state.w139;
        state.w136 = state.w139 ^ state.w136;
        state.w139 = state.w75 & (~state.w2);
        state.w139 = state.w67 ^ state.w139;
        state.w139 = state.w121 | state.w139;
        state.w139 = state.w142 ^ state.w139;
        // w108 = ((w50 & ~w39) & ~w2) ^ w75 ^ w121, where w75 now holds w39 & ~w50.
        state.w108 = state.w75 ^ state.w108;
        state.w108 = state.w108 ^ state.w121;
        // A new block starts from w7, w20, w14, w9, w63 and w103, all read with their incoming
        // values. In lanes where w63 is 1 the OR makes w80 all ones, so w22 ^= ~w103 there.
        state.w20 = state.w7 & (~state.w20);
        state.w14 = state.w20 & (~state.w14);
        state.w14 = state.w9 & (~state.w14);
        state.w80 = state.w14 ^ state.w80;
        state.w80 = state.w80 | state.w63;
        state.w80 = state.w103 ^ state.w80;
        state.w22 = state.w80 ^ state.w22;
        state.w80 = state.w22 & (~state.w101);
        state.w80 = state.w80 & (~state.w16);
        state.w103 = state.w22 & state.w11;
        state.w103 = state.w30 ^ state.w103;
        state.w14 = state.w11 ^ state.w22;
        // (w22 & ~w112) ^ w112 equals w22 | w112. The incoming w70 and w98 are each read into a
        // w20 term before w70 is reassigned and before w98 is first written.
        state.w9 = state.w22 & (~state.w112);
        state.w9 = state.w112 ^ state.w9;
        state.w9 = state.w9 | state.w16;
        state.w20 = state.w22 & state.w11;
        state.w20 = state.w70 ^ state.w20;
        // w70 = (w22 & ~w146) ^ w112; w7 reads w70 | w16 before w70 is rebuilt from that same OR,
        // XOR w20 and OR w3.
        state.w70 = state.w22 & (~state.w146);
        state.w70 = state.w112 ^ state.w70;
        state.w7 = state.w70 | state.w16;
        state.w7 = state.w14 ^ state.w7;
        state.w70 = state.w70 | state.w16;
        state.w70 = state.w20 ^ state.w70;
        state.w70 = state.w3 | state.w70;
        state.w20 = state.w22 & (~state.w30);
        state.w20 = state.w98 ^ state.w20;
        state.w9 = state.w20 ^ state.w9;
        // w104 = w16 | (w22 & w104) and w20 = (w22 & ~w11) ^ w146 are combined and folded into
        // w70.
        state.w104 = state.w22 & state.w104;
        state.w104 = state.w16 | state.w104;
        state.w20 = state.w22 & (~state.w11);
        state.w20 = state.w146 ^ state.w20;
        state.w104 = state.w20 ^ state.w104;
        state.w70 = state.w104 ^ state.w70;
        // w129 is read with its incoming value, then reused. In lanes where w3 is 1 its later gate
        // clears the w103 term, so w129 equals w7 there.
        state.w129 = state.w22 & (~state.w129);
        state.w129 = state.w101 ^ state.w129;
        state.w80 = state.w129 ^ state.w80;
        state.w129 = state.w22 & (~state.w146);
        state.w129 = state.w129 & (~state.w16);
        state.w129 = state.w103 ^ state.w129;
        state.w129 = state.w129 & (~state.w3);
        state.w129 = state.w7 ^ state.w129;
        // The incoming w146 is read for the last time and overwritten; the new value is read again
        // when w88 is built.
        state.w146 = state.w22 & state.w146;
        state.w146 = state.w112 ^ state.w146;
        state.w77 = state.w146 ^ state.w77;
        state.w77 = state.w3 | state.w77;
        state.w77 = state.w9 ^ state.w77;
        // w9 = (w58 & ~w77) ^ w70 accumulates into w63: where w58 is 1 the AND clears, so w63 ^=
        // w70 in those lanes.
        state.w9 = state.w58 & (~state.w77);
        state.w9 = state.w70 ^ state.w9;
        state.w63 = state.w9 ^ state.w63;
        // The updated w63 and w6 drive a large block with w19, w55, w37 and w89. w9 = w6 & ~w63,
        // and w6 & ~w9 reduces to w6 & w63. Then (w19 & ~w101) ^ w101 equals w19 | w101.
        state.w9 = state.w6 & (~state.w63);
        state.w112 = state.w19 & (~state.w9);
        state.w7 = state.w9 ^ state.w19;
        state.w7 = state.w7 & (~state.w55);
        state.w103 = state.w19 & state.w9;
        state.w103 = state.w103 & (~state.w55);
        state.w103 = state.w9 ^ state.w103;
        state.w101 = state.w6 & (~state.w9);
        state.w104 = state.w19 & (~state.w101);
        state.w104 = state.w101 ^ state.w104;
        state.w101 = state.w19 & (~state.w101);
        state.w101 = state.w55 | state.w101;
        state.w20 = state.w19 & (~state.w9);
        // w98 = w63 ^ w6 is read several times before being replaced by (w19 & ~w98) ^ w9, which
        // feeds w40; the replacement must come after those reads.
        state.w98 = state.w63 ^ state.w6;
        state.w14 = state.w19 & state.w98;
        state.w14 = state.w9 ^ state.w14;
        state.w142 = state.w19 & state.w98;
        state.w67 = state.w98 ^ state.w19;
        state.w67 = state.w67 & (~state.w55);
        state.w112 = state.w98 ^ state.w112;
        state.w101 = state.w112 ^ state.w101;
        state.w98 = state.w19 & (~state.w98);
        state.w98 = state.w9 ^ state.w98;
        state.w40 = state.w98 ^ state.w40;
        state.w40 = state.w37 & (~state.w40);
        state.w98 = state.w63 & state.w6;
        state.w98 = state.w19 & state.w98;
        state.w98 = state.w6 ^ state.w98;
        state.w98 = state.w55 | state.w98;
        // w9 is reused as w19 & ~w63. w124 and w164 from earlier blocks are masked by w63 and
        // accumulated into w22 and w5; from here w5 carries the newer value.
        state.w9 = state.w19 & (~state.w63);
        state.w98 = state.w9 ^ state.w98;
        state.w124 = state.w63 & (~state.w124);
        state.w124 = state.w64 ^ state.w124;
        state.w22 = state.w124 ^ state.w22;
        state.w164 = state.w164 & (~state.w63);
        state.w164 = state.w86 ^ state.w164;
        state.w5 = state.w164 ^ state.w5;
        // w164 = w63 | w6 is accumulated into w118, which is read gated by w55 before being
        // replaced by w55 | w118.
        state.w164 = state.w63 | state.w6;
        state.w118 = state.w164 ^ state.w118;
        state.w124 = state.w55 & (~state.w118);
        state.w124 = state.w104 ^ state.w124;
        state.w124 = state.w37 & (~state.w124);
        state.w118 = state.w55 | state.w118;
        state.w64 = state.w55 & (~state.w164);
        state.w64 = state.w112 ^ state.w64;
        state.w64 = state.w37 & state.w64;
        state.w112 = state.w19 & state.w63;
        // w111 is complemented, masked by w63, XOR-ed with w86 and accumulated into w1. With the
        // new w1: w86 = w13 ^ w1, w9 = w13 & w1, and w1 | (w13 & ~w1) equals w1 | w13, the same
        // value as w92.
        state.w111 = state.w63 & (~state.w111);
        state.w111 = state.w86 ^ state.w111;
        state.w1 = state.w111 ^ state.w1;
        state.w111 = state.w42 & state.w1;
        state.w86 = state.w13 ^ state.w1;
        state.w9 = state.w13 & state.w1;
        state.w162 = state.w13 & (~state.w1);
        state.w114 = state.w1 | state.w162;
        state.w160 = state.w1 & (~state.w13);
        state.w92 = state.w1 | state.w13;
        state.w68 = state.w19 & (~state.w63);
        state.w68 = state.w63 ^ state.w68;
        state.w116 = state.w68 & (~state.w55);
        // w158 is masked by w63 and XOR-ed with w24 into w21. w123 is XOR-ed with w63 and then
        // read into both w91 and w67.
        state.w158 = state.w63 & state.w158;
        state.w158 = state.w24 ^ state.w158;
        state.w21 = state.w158 ^ state.w21;
        state.w123 = state.w63 ^ state.w123;
        state.w91 = state.w123 ^ state.w91;
        state.w67 = state.w123 ^ state.w67;
        state.w67 = state.w37 & state.w67;
        state.w67 = state.w91 ^ state.w67;
        // w91 = w63 & ~w6 feeds w142, w7, w40 and w125. In lanes where w89 is 1 the OR makes w125
        // all ones, so w0 ^= ~w112 there.
        state.w91 = state.w63 & (~state.w6);
        state.w142 = state.w91 ^ state.w142;
        state.w7 = state.w142 ^ state.w7;
        state.w40 = state.w7 ^ state.w40;
        state.w125 = state.w91 ^ state.w125;
        state.w125 = state.w125 & (~state.w55);
        state.w125 = state.w14 ^ state.w125;
        state.w125 = state.w37 & state.w125;
        state.w125 = state.w103 ^ state.w125;
        state.w125 = state.w89 | state.w125;
        state.w112 = state.w91 ^ state.w112;
        state.w112 = state.w37 & (~state.w112);
        state.w112 = state.w101 ^ state.w112;
        state.w125 = state.w112 ^ state.w125;
        state.w0 = state.w125 ^ state.w0;
        // w125 is reused as ((w91 & ~w19) & ~w55) ^ w164; w124 is then gated by ~w89 and XOR-ed
        // with w40 and w58 as its final steps.
        state.w125 = state.w19 & state.w91;
        state.w125 = state.w91 ^ state.w125;
        state.w125 = state.w125 & (~state.w55);
        state.w125 = state.w164 ^ state.w125;
        state.w124 = state.w125 ^ state.w124;
        state.w124 = state.w124 & (~state.w89);
        state.w124 = state.w40 ^ state.w124;
        state.w124 = state.w124 ^ state.w58;
        state.w20 = state.w91 ^ state.w20;
        state.w116 = state.w20 ^ state.w116;
        state.w64 = state.w116 ^ state.w64;
        // w91 becomes w6 | w91. The w116 chain gated by w55, w37 and w89 is XOR-ed into w60, which
        // from here carries the new value.
        state.w91 = state.w6 | state.w91;
        state.w116 = state.w91 ^ state.w19;
        state.w116 = state.w116 & (~state.w55);
        state.w116 = state.w68 ^ state.w116;
        state.w116 = state.w37 & (~state.w116);
        state.w116 = state.w98 ^ state.w116;
        state.w116 = state.w89 | state.w116;
        state.w116 = state.w67 ^ state.w116;
        state.w60 = state.w116 ^ state.w60;
        // With the new w5 and w60, (w5 | w60) ^ w60 equals w5 & ~w60. w60 & ~w5 is stored three
        // times, into w67, w68 and w40.
        state.w116 = state.w5 | state.w60;
        state.w116 = state.w60 ^ state.w116;
        state.w67 = state.w60 & (~state.w5);
        state.w98 = state.w60 & (~state.w122);
        state.w68 = state.w60 & (~state.w5);
        state.w20 = state.w5 | state.w60;
        state.w40 = state.w60 & (~state.w5);
        // w91 = (w19 & w91) ^ w164 is read by w118, then turned into (w55 | w91) ^ w104. A final
        // ~w89 gate and XOR with w64 feed w45.
        state.w91 = state.w19 & state.w91;
        state.w91 = state.w164 ^ state.w91;
        state.w118 = state.w91 ^ state.w118;
        state.w118 = state.w37 & state.w118;
        state.w91 = state.w55 | state.w91;
        state.w91 = state.w104 ^ state.w91;
        state.w118 = state.w91 ^ state.w118;
        state.w118 = state.w118 & (~state.w89);
        state.w118 = state.w64 ^ state.w118;
        state.w45 = state.w118 ^ state.w45;
        // w77 and w70 come from the w22 block; where w58 is 1 the mask clears w77, so w53 ^= w70
        // there.
        state.w77 = state.w77 & (~state.w58);
        state.w77 = state.w70 ^ state.w77;
        state.w53 = state.w77 ^ state.w53;
        // w53 now combines with w4, w34, w17, w110, w145, w78 and w94. (w53 & w78) ^ w78 gives w78
        // & ~w53, and (w53 & ~w4) ^ w4 gives w53 | w4. w104 is redefined several times, each read
        // sitting between the matching writes.
        state.w77 = state.w4 ^ state.w53;
        state.w77 = state.w77 & (~state.w17);
        state.w70 = state.w53 & state.w110;
        state.w70 = state.w70 & (~state.w17);
        state.w118 = state.w53 & state.w145;
        state.w118 = state.w78 ^ state.w118;
        state.w118 = state.w118 & (~state.w17);
        state.w64 = state.w53 & state.w78;
        state.w64 = state.w78 ^ state.w64;
        state.w91 = state.w53 & (~state.w4);
        state.w91 = state.w91 & state.w17;
        state.w104 = state.w53 & (~state.w34);
        state.w113 = state.w104 ^ state.w113;
        state.w113 = state.w61 & state.w113;
        state.w104 = state.w53 & (~state.w34);
        state.w104 = state.w94 ^ state.w104;
        state.w118 = state.w104 ^ state.w118;
        state.w113 = state.w118 ^ state.w113;
        state.w113 = state.w113 | state.w43;
        state.w118 = state.w95 ^ state.w53;
        state.w118 = state.w118 ^ state.w17;
        state.w104 = state.w53 & (~state.w4);
        state.w104 = state.w4 ^ state.w104;
        state.w164 = state.w104 & (~state.w17);
        state.w164 = state.w78 ^ state.w164;
        state.w104 = state.w17 | state.w104;
        state.w104 = state.w53 ^ state.w104;
        state.w104 = state.w61 & state.w104;
        state.w104 = state.w164 ^ state.w104;
        state.w113 = state.w104 ^ state.w113;
        state.w38 = state.w113 ^ state.w38;
        // w38 & ~w149 is stored into w113, w104 and w125; w125 ^ w38 then reduces to w38 & w149.
        // w162 (w13 & ~w1) and w160 (w1 & ~w13) are masked by w38 here.
        state.w113 = state.w38 & (~state.w149);
        state.w104 = state.w38 & (~state.w149);
        state.w164 = state.w162 & state.w38;
        state.w164 = state.w45 | state.w164;
        state.w125 = state.w38 & (~state.w149);
        state.w125 = state.w38 ^ state.w125;
        state.w112 = state.w86 & (~state.w38);
        state.w101 = state.w38 & (~state.w160);
        state.w101 = state.w101 & (~state.w45);
        // In lanes where w43 is 1 the OR makes w91 all ones, so w11 ^= ~w87 there, with w87 the
        // combined term built just before.
        state.w103 = state.w53 & (~state.w4);
        state.w103 = state.w110 ^ state.w103;
        state.w73 = state.w103 ^ state.w73;
        state.w73 = state.w61 & state.w73;
        state.w103 = state.w53 & state.w110;
        state.w103 = state.w78 ^ state.w103;
        state.w14 = state.w53 & state.w34;
        state.w91 = state.w14 ^ state.w91;
        state.w91 = state.w61 & state.w91;
        state.w91 = state.w70 ^ state.w91;
        state.w91 = state.w43 | state.w91;
        state.w14 = state.w17 | state.w14;
        state.w14 = state.w64 ^ state.w14;
        state.w73 = state.w14 ^ state.w73;
        state.w95 = state.w53 & state.w95;
        state.w95 = state.w4 ^ state.w95;
        state.w69 = state.w95 ^ state.w69;
        state.w69 = state.w61 & (~state.w69);
        state.w145 = state.w145 ^ state.w53;
        state.w95 = state.w53 & (~state.w110);
        state.w95 = state.w143 ^ state.w95;
        state.w95 = state.w17 & (~state.w95);
        state.w95 = state.w103 ^ state.w95;
        state.w87 = state.w95 ^ state.w87;
        state.w91 = state.w87 ^ state.w91;
        state.w11 = state.w91 ^ state.w11;
        // The new w11 joins w1 and w42. With w143 = w11 & ~w1, w11 & ~w143 reduces to w11 & w1.
        // w143 is overwritten last because the AND copies with w42 read w11 & ~w1. (w42 & ~w11) ^
        // w11 equals w42 | w11.
        state.w91 = state.w22 & state.w11;
        state.w87 = state.w11 & state.w1;
        state.w95 = state.w42 & state.w87;
        state.w111 = state.w87 ^ state.w111;
        state.w143 = state.w11 & (~state.w1);
        state.w14 = state.w11 & (~state.w143);
        state.w64 = state.w42 & (~state.w14);
        state.w70 = state.w42 & (~state.w143);
        state.w7 = state.w42 & state.w143;
        state.w142 = state.w42 & state.w143;
        state.w123 = state.w42 & state.w143;
        state.w123 = state.w1 ^ state.w123;
        state.w95 = state.w143 ^ state.w95;
        state.w158 = state.w42 & state.w143;
        state.w143 = state.w42 & (~state.w143);
        state.w143 = state.w1 ^ state.w143;
        state.w24 = state.w42 & (~state.w11);
        state.w24 = state.w11 ^ state.w24;
        state.w140 = state.w1 ^ state.w11;
        state.w70 = state.w140 ^ state.w70;
        state.w120 = state.w42 & (~state.w140);
        state.w120 = state.w87 ^ state.w120;
        state.w87 = state.w42 & state.w140;
        state.w87 = state.w14 ^ state.w87;
        state.w14 = state.w1 | state.w11;
        state.w158 = state.w14 ^ state.w158;
        state.w64 = state.w14 ^ state.w64;
        state.w141 = state.w42 & (~state.w11);
        state.w141 = state.w140 ^ state.w141;
        state.w79 = state.w42 & (~state.w11);
        state.w79 = state.w14 ^ state.w79;
        // w14 = w1 & ~w11, so w14 | w11 equals w1 | w11.
        state.w14 = state.w1 & (~state.w11);
        state.w147 = state.w42 & state.w14;
        state.w142 = state.w14 ^ state.w142;
        state.w137 = state.w14 | state.w11;
        state.w128 = state.w42 & state.w137;
        state.w128 = state.w140 ^ state.w128;
        state.w131 = state.w42 & state.w137;
        state.w131 = state.w1 ^ state.w131;
        // In lanes where w43 is 1 the gate clears the w69 term, so w51 ^= w73 there. Then (w51 &
        // ~w8) ^ w8 equals w51 | w8, and w73 is reused as w51 & ~w8.
        state.w154 = state.w53 & (~state.w94);
        state.w154 = state.w78 ^ state.w154;
        state.w154 = state.w17 | state.w154;
        state.w154 = state.w103 ^ state.w154;
        state.w69 = state.w154 ^ state.w69;
        state.w69 = state.w69 & (~state.w43);
        state.w69 = state.w73 ^ state.w69;
        state.w51 = state.w69 ^ state.w51;
        state.w69 = state.w51 & (~state.w8);
        state.w69 = state.w8 ^ state.w69;
        state.w73 = state.w51 & (~state.w8);
        state.w154 = state.w8 ^ state.w51;
        state.w103 = state.w51 & state.w8;
        // w94 is rebuilt after the w154 chain read it. w61 & ~w77 is taken before w77 is narrowed
        // to w61 & w77, and the two halves then combine into w25.
        state.w94 = state.w53 & (~state.w94);
        state.w94 = state.w110 ^ state.w94;
        state.w77 = state.w94 ^ state.w77;
        state.w94 = state.w61 & (~state.w77);
        state.w94 = state.w118 ^ state.w94;
        state.w77 = state.w61 & state.w77;
        state.w118 = state.w34 ^ state.w53;
        state.w118 = state.w118 & (~state.w17);
        state.w118 = state.w145 ^ state.w118;
        state.w77 = state.w118 ^ state.w77;
        state.w77 = state.w77 & (~state.w43);
        state.w77 = state.w94 ^ state.w77;
        state.w25 = state.w77 ^ state.w25;
        // With the new w25 and w60, w77 = w60 | w25, and w77 & ~w60 reduces to w25 & ~w60; w60 &
        // ~(w25 & w60) reduces to w60 & ~w25. w77 is then reused as w25 & ~w60, masked by ~w5
        // three times and overwritten last.
        state.w77 = state.w60 | state.w25;
        state.w40 = state.w77 ^ state.w40;
        state.w94 = state.w77 & (~state.w60);
        state.w94 = state.w5 | state.w94;
        state.w118 = state.w25 & state.w60;
        state.w145 = state.w5 | state.w118;
        state.w145 = state.w77 ^ state.w145;
        state.w110 = state.w5 | state.w118;
        state.w78 = state.w60 & (~state.w118);
        state.w132 = state.w78 ^ state.w5;
        state.w68 = state.w25 ^ state.w68;
        state.w82 = state.w25 ^ state.w60;
        state.w81 = state.w5 | state.w82;
        state.w81 = state.w118 ^ state.w81;
        state.w102 = state.w82 & (~state.w5);
        state.w102 = state.w77 ^ state.w102;
        state.w77 = state.w25 & (~state.w60);
        state.w110 = state.w77 ^ state.w110;
        state.w56 = state.w77 & (~state.w5);
        state.w56 = state.w60 ^ state.w56;
        state.w119 = state.w77 & (~state.w5);
        state.w77 = state.w77 & (~state.w5);
        state.w77 = state.w82 ^ state.w77;
        // w88 reads w146 and w80 from the w22 block; in lanes where w3 is 1 the OR gives all ones,
        // so w88 = ~w80. w80 is then rebuilt from w58 & ~w88 and accumulated into w41.
        state.w88 = state.w146 ^ state.w88;
        state.w88 = state.w3 | state.w88;
        state.w88 = state.w80 ^ state.w88;
        state.w80 = state.w58 & (~state.w88);
        state.w80 = state.w129 ^ state.w80;
        state.w41 = state.w80 ^ state.w41;
        // The new w41 is combined with terms from the w96 block (w138, w72, w150, w144, w74,
        // w155), with w134 ORed or AND-NOTed in. After w27 is accumulated, w74 = w27 | w5 and w144
        // = w20 & ~w27, where w20 = w5 | w60.
        state.w138 = state.w41 | state.w138;
        state.w138 = state.w99 ^ state.w138;
        state.w138 = state.w134 | state.w138;
        state.w72 = state.w41 | state.w72;
        state.w72 = state.w127 ^ state.w72;
        state.w150 = state.w41 | state.w150;
        state.w150 = state.w66 ^ state.w150;
        state.w150 = state.w150 & (~state.w134);
        state.w144 = state.w144 & (~state.w41);
        state.w144 = state.w100 ^ state.w144;
        state.w74 = state.w41 | state.w74;
        state.w74 = state.w106 ^ state.w74;
        state.w74 = state.w134 | state.w74;
        state.w74 = state.w144 ^ state.w74;
        state.w27 = state.w74 ^ state.w27;
        state.w74 = state.w27 | state.w5;
        state.w144 = state.w20 & (~state.w27);
        state.w155 = state.w41 | state.w155;
        state.w155 = state.w163 ^ state.w155;
        state.w138 = state.w155 ^ state.w138;
        state.w33 = state.w138 ^ state.w33;
        // After w33 is updated, w54 & ~w33 is computed into five words and w54 & w33 into two;
        // w100 becomes w5 & ~(w54 & w33).
        state.w138 = state.w8 & (~state.w33);
        state.w138 = state.w0 & (~state.w138);
        state.w155 = state.w54 & (~state.w33);
        state.w163 = state.w54 & (~state.w33);
        state.w106 = state.w54 & state.w33;
        state.w100 = state.w54 & state.w33;
        state.w100 = state.w5 & (~state.w100);
        state.w66 = state.w54 & (~state.w33);
        state.w73 = state.w33 & state.w73;
        state.w154 = state.w154 & (~state.w33);
        state.w127 = state.w54 & (~state.w33);
        state.w127 = state.w127 & state.w5;
        state.w99 = state.w54 & (~state.w33);
        // w49 and w151 are masked by ~w41 and accumulated into w16 and, through w150, into w105.
        state.w49 = state.w49 & (~state.w41);
        state.w49 = state.w153 ^ state.w49;
        state.w49 = state.w134 | state.w49;
        state.w49 = state.w72 ^ state.w49;
        state.w16 = state.w49 ^ state.w16;
        state.w151 = state.w151 & (~state.w41);
        state.w151 = state.w126 ^ state.w151;
        state.w150 = state.w151 ^ state.w150;
        state.w105 = state.w150 ^ state.w105;
        // w105 drives a block with w13, w38, w45, w160, w1 and w86. w105 & w13 is computed three
        // times; (w105 & w13) ^ w13 reduces to w13 & ~w105. w9 (w13 & w1) is read before w9 is
        // reused.
        state.w150 = state.w105 & state.w160;
        state.w150 = state.w150 & (~state.w38);
        state.w151 = state.w160 ^ state.w105;
        state.w151 = state.w38 | state.w151;
        state.w126 = state.w105 & state.w13;
        state.w126 = state.w9 ^ state.w126;
        state.w9 = state.w126 & (~state.w38);
        state.w49 = state.w105 & state.w114;
        state.w49 = state.w38 | state.w49;
        state.w72 = state.w105 & (~state.w92);
        state.w72 = state.w86 ^ state.w72;
        state.w112 = state.w72 ^ state.w112;
        state.w112 = state.w112 & (~state.w45);
        state.w112 = state.w150 ^ state.w112;
        state.w150 = state.w105 & (~state.w13);
        state.w150 = state.w86 ^ state.w150;
        state.w49 = state.w150 ^ state.w49;
        state.w150 = state.w105 & state.w13;
        state.w150 = state.w13 ^ state.w150;
        state.w150 = state.w38 | state.w150;
        state.w162 = state.w105 & state.w162;
        state.w151 = state.w162 ^ state.w151;
        state.w151 = state.w151 | state.w45;
        state.w162 = state.w105 & state.w13;
        state.w162 = state.w160 ^ state.w162;
        state.w162 = state.w162 & (~state.w38);
        state.w162 = state.w126 ^ state.w162;
        state.w162 = state.w162 & (~state.w45);
        state.w162 = state.w49 ^ state.w162;
        // w49 = w45 & (w38 | w105). w92 (w1 | w13) is read in the w72 chain and again as w105 &
        // ~w92, then reused as w105 & ~w160.
        state.w49 = state.w38 | state.w105;
        state.w49 = state.w45 & state.w49;
        state.w126 = state.w105 & (~state.w86);
        state.w126 = state.w13 ^ state.w126;
        state.w153 = state.w38 | state.w126;
        state.w80 = state.w105 & (~state.w13);
        state.w80 = state.w38 | state.w80;
        state.w80 = state.w126 ^ state.w80;
        state.w92 = state.w105 & (~state.w92);
        state.w92 = state.w160 ^ state.w92;
        state.w126 = state.w105 & state.w160;
        state.w126 = state.w1 ^ state.w126;
        state.w126 = state.w38 | state.w126;
        state.w126 = state.w72 ^ state.w126;
        state.w101 = state.w126 ^ state.w101;
        state.w126 = state.w105 & (~state.w1);
        state.w126 = state.w86 ^ state.w126;
        state.w150 = state.w126 ^ state.w150;
        state.w49 = state.w150 ^ state.w49;
        state.w150 = state.w45 | state.w150;
        state.w150 = state.w80 ^ state.w150;
        state.w9 = state.w126 ^ state.w9;
        state.w9 = state.w9 | state.w45;
        state.w9 = state.w92 ^ state.w9;
        state.w92 = state.w105 & (~state.w160);
        state.w92 = state.w13 ^ state.w92;
        state.w92 = state.w92 & (~state.w38);
        state.w151 = state.w92 ^ state.w151;
        // w114 still holds w1 | w13, so w114 becomes w160 ^ (w105 & (w1 | w13)) and reaches w164
        // through w153.
        state.w114 = state.w105 & state.w114;
        state.w114 = state.w160 ^ state.w114;
        state.w153 = state.w114 ^ state.w153;
        state.w164 = state.w153 ^ state.w164;
        // The incoming w58 is read for the last time and overwritten; where w88 is 0 the AND
        // clears, so w15 ^= w129 there.
        state.w58 = state.w88 & (~state.w58);
        state.w58 = state.w129 ^ state.w58;
        state.w15 = state.w58 ^ state.w15;
        // In lanes where w29 is 0 the AND clears w161, so w10 ^= w157 there, with w157 the masked
        // value built just before.
        state.w161 = state.w15 | state.w161;
        state.w161 = state.w133 ^ state.w161;
        state.w161 = state.w161 & state.w29;
        state.w65 = state.w65 & (~state.w15);
        state.w65 = state.w108 ^ state.w65;
        state.w75 = state.w15 | state.w75;
        state.w75 = state.w97 ^ state.w75;
        // w97 = w23 & ~w15, and w23 & ~w97 reduces to w23 & w15. w2 | w108 is taken twice. (w97 &
        // ~w2) ^ w97 equals w97 & w2.
        state.w97 = state.w23 & (~state.w15);
        state.w108 = state.w23 & (~state.w97);
        state.w133 = state.w44 | state.w108;
        state.w58 = state.w2 | state.w108;
        state.w108 = state.w2 | state.w108;
        state.w108 = state.w57 & state.w108;
        state.w129 = state.w97 & (~state.w2);
        state.w129 = state.w97 ^ state.w129;
        state.w129 = state.w57 & state.w129;
        state.w157 = state.w157 & (~state.w15);
        state.w157 = state.w152 ^ state.w157;
        state.w161 = state.w157 ^ state.w161;
        state.w10 = state.w161 ^ state.w10;
        // (w10 | w122) ^ w122 equals w10 & ~w122; it is ANDed with w60 into both w157 and w161.
        // w152 = w52 & ~(w60 & ~w10) and w88 ends as w60 | w10 | w122.
        state.w161 = state.w10 | state.w122;
        state.w161 = state.w122 ^ state.w161;
        state.w157 = state.w161 & state.w60;
        state.w161 = state.w161 & state.w60;
        state.w152 = state.w60 & (~state.w10);
        state.w152 = state.w52 & (~state.w152);
        state.w88 = state.w10 | state.w122;
        state.w153 = state.w88 & (~state.w60);
        state.w88 = state.w60 | state.w88;
        // w160 is built from w15, w2, w23, w57, w44 and w129, then has its w47 lanes cleared.
        state.w114 = state.w15 ^ state.w2;
        state.w114 = state.w57 & state.w114;
        state.w160 = state.w15 & (~state.w2);
        state.w160 = state.w23 ^ state.w160;
        state.w160 = state.w57 & (~state.w160);
        state.w160 = state.w23 ^ state.w160;
        state.w160 = state.w44 | state.w160;
        state.w160 = state.w129 ^ state.w160;
        state.w160 = state.w160 & (~state.w47);
        // Where w29 is 1 the gate clears w130, so w135 ^= w65. The new w135 then masks later
        // terms: where it is 1, w151 clears so w19 ^= w49, and w112 becomes all ones so w134 ^=
        // ~w162.
        state.w130 = state.w15 | state.w130;
        state.w130 = state.w59 ^ state.w130;
        state.w130 = state.w29 & (~state.w130);
        state.w130 = state.w65 ^ state.w130;
        state.w135 = state.w130 ^ state.w135;
        state.w151 = state.w151 & (~state.w135);
        state.w151 = state.w49 ^ state.w151;
        state.w19 = state.w151 ^ state.w19;
        state.w101 = state.w101 & (~state.w135);
        state.w101 = state.w164 ^ state.w101;
        state.w34 = state.w101 ^ state.w34;
        state.w101 = state.w38 & (~state.w135);
        state.w112 = state.w135 | state.w112;
        state.w112 = state.w162 ^ state.w112;
        state.w134 = state.w112 ^ state.w134;
        state.w9 = state.w135 | state.w9;
        state.w9 = state.w150 ^ state.w9;
        state.w9 = state.w9 ^ state.w29;
        state.w125 = state.w125 & (~state.w135);
        // w76 is ORed with w15, XOR-ed with w107 and gated by w29.
        state.w76 = state.w15 | state.w76;
        state.w76 = state.w107 ^ state.w76;
        state.w76 = state.w76 & state.w29;
        // w107 is reused as w15 ^ w23 and folded into w159; w150 takes w159 ^ w57 before w159 is
        // widened to w57 | w159.
        state.w107 = state.w15 ^ state.w23;
        state.w159 = state.w107 ^ state.w159;
        state.w150 = state.w159 ^ state.w57;
        state.w159 = state.w57 | state.w159;
        // w112 = w15 & ~w23 feeds w162, w93 and w58. w49 reads w58 before it is narrowed to w57 &
        // w58, so that order matters.
        state.w112 = state.w15 & (~state.w23);
        state.w162 = state.w112 ^ state.w2;
        state.w162 = state.w162 ^ state.w57;
        state.w93 = state.w112 ^ state.w93;
        state.w108 = state.w93 ^ state.w108;
        state.w108 = state.w108 & (~state.w44);
        state.w164 = state.w112 & (~state.w2);
        state.w151 = state.w112 & (~state.w2);
        state.w151 = state.w97 ^ state.w151;
        state.w58 = state.w112 ^ state.w58;
        state.w49 = state.w57 & (~state.w58);
        state.w49 = state.w151 ^ state.w49;
        state.w108 = state.w49 ^ state.w108;
        state.w58 = state.w57 & state.w58;
        // w15 & ~w2 is taken twice more; the second copy gives w49 = w57 & ~(w15 & ~w2).
        state.w49 = state.w15 & (~state.w2);
        state.w49 = state.w97 ^ state.w49;
        state.w114 = state.w49 ^ state.w114;
        state.w114 = state.w114 & (~state.w44);
        state.w49 = state.w15 & (~state.w2);
        state.w49 = state.w57 & (~state.w49);
        // w130 ends as w57 | ((w2 | w15) ^ w97); like every word set in this method, it stays in
        // the shared state after return.
        state.w151 = state.w2 | state.w15;
        state.w151 = state.w97 ^ state.w151;
        state.w130 = state.w151 | state.w57;
    }
}
