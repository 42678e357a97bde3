/*
 * Applies one fixed boolean network to the fields of a shared CipherState, updating them in place
 * with only AND, OR, XOR and AND-NOT on whole words. These operators work bit by bit, so each bit
 * position of every field is computed on its own, and one word carries many independent lanes
 * processed together. The constructor stores the state reference and transform runs one
 * straight-line sequence with no branches, loops or array accesses, so every call reads and writes
 * the same fields in the same order. Fields are reused as scratch registers, so the order of the
 * statements is part of the result.
 */
package pub.cipher;

/**
 * Results reach the caller only through the CipherState passed to the constructor, so the caller
 * loads that state before transform and reads it afterwards. This class has no method that
 * replaces the stored reference, so one instance stays tied to one state.
 */
final class BitsliceRound implements BlockTransform {
   /**
    * Holds the caller's CipherState reference, not a copy, so the caller sees every write made by
    * transform. Two threads calling transform on the same state at once would interleave reads and
    * writes of the same fields.
    */
   private CipherState state;

   /**
    * A null state is not rejected here. The first field access in transform would then throw
    * NullPointerException.
    */
   BitsliceRound(final CipherState state) {
      this.state = state;
   }

   // Bitsliced boolean network applied in place to the shared state; the byte arrays are not read or written.
   @Override
   public final void transform(final byte[] input, byte[] output) {
      // slice83 is a temporary for three steps: its old value XOR slice81, then kept only in lanes
      // where slice164 is set and the temporary is clear, then XORed with slice140. With four
      // lanes, slice81=1010, slice83=0110, slice164=1111 and slice140=0101 give 1100, then 0011,
      // then 0110, which is folded into slice6 next.
      state.slice83 = state.slice81 ^ state.slice83;
      state.slice83 = state.slice164 & ~state.slice83;
      state.slice83 = state.slice140 ^ state.slice83;
      // slice6 is written only here, so every later read of it in this call, starting with the OR
      // and AND just below, sees its old value XOR the three-step term rather than what the caller
      // stored. Moving any of those reads above this line would change the result.
      state.slice6 = state.slice83 ^ state.slice6;
      // The three-step temporary has been consumed by slice6, so slice83 can take slice31 |
      // slice6. Nothing reads or writes slice83 again until it is XORed with slice178 much further
      // down, so that later step sees this OR value.
      state.slice83 = state.slice31 | state.slice6;
      // slice140, slice81 and slice155 take the OR, AND and XOR of slice63 and the new slice6.
      // With slice63=1100 and slice6=1010 they are 1110, 1000 and 0110; the OR and AND are read by
      // slice153, slice24, slice178 and slice140 before both fields are reused.
      state.slice140 = state.slice63 | state.slice6;
      state.slice81 = state.slice6 & state.slice63;
      state.slice24 = state.slice19 & state.slice81;
      state.slice155 = state.slice63 ^ state.slice6;
      // x & ~y keeps the lanes of x where y is clear, so slice153 starts as slice19 restricted to
      // lanes where slice63 and slice6 agree. With slice19=1010 and slice155=0110 this is 1000,
      // before the XOR with the OR value still held in slice140.
      state.slice153 = state.slice19 & ~state.slice155;
      state.slice153 = state.slice140 ^ state.slice153;
      state.slice40 = state.slice19 & state.slice155;
      // slice155 ^ (slice19 & slice155) equals slice155 & ~slice19: lanes of slice155 survive only
      // where slice19 is clear. With slice155=1100 and slice19=1010 the AND is 1000 and the XOR
      // gives 0100, the same as the AND-NOT.
      state.slice40 = state.slice155 ^ state.slice40;
      state.slice160 = state.slice19 & ~state.slice155;
      state.slice95 = state.slice155 ^ state.slice19;
      state.slice58 = state.slice19 & ~state.slice6;
      state.slice178 = state.slice19 & state.slice6;
      state.slice178 = state.slice140 ^ state.slice178;
      // The OR value in slice140 has now been read by slice153 and slice178, so the field is
      // rebuilt as (slice19 & slice6) XOR the AND value still in slice81. Overwriting it any
      // earlier would have changed both of those reads.
      state.slice140 = state.slice19 & state.slice6;
      state.slice140 = state.slice81 ^ state.slice140;
      // The AND value in slice81 was last needed just above, so it now takes slice6 & slice31. No
      // write touches slice81 again until slice43 is masked by it, so that mask uses exactly this
      // value.
      state.slice81 = state.slice6 & state.slice31;
      state.slice179 = state.slice63 & ~state.slice6;
      state.slice180 = state.slice19 & ~state.slice179;
      // Because slice179 is slice63 & ~slice6, OR-ing it with slice6 yields slice63 | slice6. With
      // slice63=1100 and slice6=1010, slice179 is 0100 and slice181 is 1110, the plain OR of the
      // two.
      state.slice181 = state.slice179 | state.slice6;
      state.slice182 = state.slice19 & state.slice181;
      state.slice182 = state.slice179 ^ state.slice182;
      state.slice147 = state.slice181 ^ state.slice147;
      state.slice181 = state.slice19 & state.slice181;
      state.slice181 = state.slice155 ^ state.slice181;
      // slice180, slice181 and slice182 have already read slice179 as slice63 & ~slice6, so it can
      // now be replaced by slice19 & ~slice179; that new value is what the OR with slice55 reads
      // later.
      state.slice179 = state.slice19 & ~state.slice179;
      state.slice155 = state.slice19 & state.slice6;
      state.slice155 = state.slice63 ^ state.slice155;
      state.slice183 = state.slice19 & ~state.slice6;
      state.slice184 = state.slice6 & ~state.slice63;
      // slice184 is slice6 & ~slice63, so removing it from slice6 leaves slice6 & slice63. With
      // slice6=1010 and slice63=1100, slice184 is 0010 and slice185 becomes 1000.
      state.slice185 = state.slice6 & ~state.slice184;
      state.slice180 = state.slice185 ^ state.slice180;
      // XOR updates like this fold a computed term into a field's existing content instead of
      // replacing it. slice85 keeps the combined value until it is masked by slice37 and then
      // XORed with the reworked slice179.
      state.slice85 = state.slice185 ^ state.slice85;
      state.slice185 = state.slice19 & ~state.slice184;
      state.slice185 = state.slice184 ^ state.slice185;
      state.slice183 = state.slice184 ^ state.slice183;
      state.slice186 = state.slice19 & ~state.slice184;
      state.slice186 = state.slice6 ^ state.slice186;
      state.slice187 = state.slice184 ^ state.slice19;
      // A separate chain begins from slice46 as the caller stored it; slice46 is written only much
      // later, so this read and that write see different values. The updated slice145 feeds
      // slice188, slice120 and slice14, whose results reach slice107, slice17, slice103 and
      // slice89.
      state.slice145 = state.slice46 ^ state.slice145;
      state.slice188 = state.slice145 & state.slice149;
      state.slice188 = state.slice62 ^ state.slice188;
      state.slice188 = state.slice21 & ~state.slice188;
      state.slice188 = state.slice170 ^ state.slice188;
      state.slice107 = state.slice188 ^ state.slice107;
      // slice17 is written only here; from now on it serves, with slice43, as one of the two
      // inputs to the group of AND, OR and AND-NOT terms built once slice43 is updated.
      state.slice17 = state.slice107 ^ state.slice17;
      state.slice120 = state.slice145 ^ state.slice120;
      state.slice120 = state.slice21 & ~state.slice120;
      state.slice120 = state.slice77 ^ state.slice120;
      // slice8 is read here with the caller's value. It is written once, much later, and reads
      // after that write use the new value, so this mask and the later ones with slice8 do not see
      // the same data.
      state.slice120 = state.slice120 & ~state.slice8;
      state.slice14 = state.slice145 ^ state.slice14;
      state.slice103 = state.slice14 ^ state.slice103;
      state.slice120 = state.slice103 ^ state.slice120;
      state.slice89 = state.slice120 ^ state.slice89;
      // This in-place AND-NOT clears slice33 in every lane where slice129 is set. Unlike an XOR
      // update it discards information: a cleared lane cannot be recovered from the result. The
      // reduced slice33 is read by slice169, slice23 and slice71 before the field is reused as a
      // temporary.
      state.slice33 = state.slice33 & ~state.slice129;
      state.slice169 = state.slice33 ^ state.slice169;
      state.slice109 = state.slice169 ^ state.slice109;
      state.slice109 = state.slice75 & ~state.slice109;
      state.slice109 = state.slice51 ^ state.slice109;
      // slice28 takes its first new value here and then selects most of the following terms, in
      // the form (slice28 & y) ^ z or slice28 & ~y. For (slice28 & y) ^ z, a lane where slice28 is
      // 0 yields z and a lane where it is 1 yields y ^ z: slice28=1100, y=1010, z=0110 give 1110.
      state.slice28 = state.slice109 ^ state.slice28;
      // slice109 keeps slice152 ^ slice28 unchanged until slice166 folds it in several dozen steps
      // on.
      state.slice109 = state.slice152 ^ state.slice28;
      // Operand order matters in AND-NOT: this keeps lanes of slice28 where the old slice80 was
      // clear, so slice28=1100 and slice80=1010 give 0100, whereas slice80 & ~slice28 would give
      // 0010.
      state.slice80 = state.slice28 & ~state.slice80;
      state.slice141 = state.slice28 & state.slice141;
      state.slice141 = state.slice151 ^ state.slice141;
      state.slice141 = state.slice1 & ~state.slice141;
      state.slice151 = state.slice28 & ~state.slice13;
      state.slice151 = state.slice49 ^ state.slice151;
      state.slice151 = state.slice1 & state.slice151;
      state.slice49 = state.slice28 & state.slice42;
      state.slice49 = state.slice59 ^ state.slice49;
      state.slice144 = state.slice28 & state.slice144;
      state.slice144 = state.slice1 & state.slice144;
      state.slice144 = state.slice80 ^ state.slice144;
      // OR with slice124 forces a lane to 1 wherever slice124 is set, whatever the other operand
      // holds. slice124 is written only later, so this and the other slice124 masks in this
      // stretch use the caller's value.
      state.slice144 = state.slice124 | state.slice144;
      state.slice78 = state.slice28 & state.slice78;
      state.slice78 = state.slice138 ^ state.slice78;
      state.slice2 = state.slice28 & state.slice2;
      state.slice2 = state.slice1 & ~state.slice2;
      state.slice165 = state.slice28 & ~state.slice165;
      state.slice165 = state.slice152 ^ state.slice165;
      state.slice165 = state.slice1 & ~state.slice165;
      state.slice165 = state.slice78 ^ state.slice165;
      state.slice165 = state.slice124 | state.slice165;
      state.slice52 = state.slice28 & ~state.slice52;
      state.slice52 = state.slice137 ^ state.slice52;
      state.slice141 = state.slice52 ^ state.slice141;
      state.slice165 = state.slice141 ^ state.slice165;
      // slice43 is written only here and is then paired with slice17 through AND-NOT in both
      // directions, OR and AND. With slice43=1100 and slice17=1010 these give 0100 for slice165,
      // 1110 for slice141, 0100 for slice52, 1000 for slice137 and 0010 for slice78.
      state.slice43 = state.slice165 ^ state.slice43;
      // slice81 still holds slice6 & slice31 from the opening part, so this keeps the lanes of
      // slice43 where slice6 and slice31 are not both set.
      state.slice81 = state.slice43 & ~state.slice81;
      state.slice165 = state.slice43 & ~state.slice17;
      state.slice141 = state.slice17 | state.slice43;
      state.slice52 = state.slice141 & ~state.slice17;
      state.slice137 = state.slice43 & state.slice17;
      state.slice78 = state.slice17 & ~state.slice43;
      state.slice79 = state.slice28 & state.slice79;
      state.slice79 = state.slice106 ^ state.slice79;
      state.slice151 = state.slice79 ^ state.slice151;
      state.slice151 = state.slice124 | state.slice151;
      state.slice110 = state.slice28 & ~state.slice110;
      state.slice110 = state.slice116 ^ state.slice110;
      state.slice110 = state.slice1 & state.slice110;
      state.slice110 = state.slice49 ^ state.slice110;
      state.slice151 = state.slice110 ^ state.slice151;
      state.slice37 = state.slice151 ^ state.slice37;
      // slice85 is read here with the value folded in near the start; this AND-NOT keeps lanes of
      // slice37 where that value is clear, and the result is then XORed with slice179 once slice55
      // is known.
      state.slice85 = state.slice37 & ~state.slice85;
      state.slice166 = state.slice28 & state.slice166;
      state.slice166 = state.slice15 ^ state.slice166;
      state.slice166 = state.slice1 & state.slice166;
      state.slice166 = state.slice109 ^ state.slice166;
      state.slice142 = state.slice28 & ~state.slice142;
      state.slice142 = state.slice118 ^ state.slice142;
      state.slice73 = state.slice28 & ~state.slice73;
      state.slice73 = state.slice69 ^ state.slice73;
      state.slice73 = state.slice1 & ~state.slice73;
      state.slice73 = state.slice142 ^ state.slice73;
      state.slice73 = state.slice73 & ~state.slice124;
      state.slice73 = state.slice166 ^ state.slice73;
      state.slice161 = state.slice73 ^ state.slice161;
      // slice161 has just been updated, so slice73 gets the OR of the new slice161 with slice134.
      // slice73 is not written again until slice147 is folded into it, so that step sees this OR
      // value.
      state.slice73 = state.slice161 | state.slice134;
      state.slice44 = state.slice44 & ~state.slice28;
      state.slice44 = state.slice138 ^ state.slice44;
      state.slice2 = state.slice44 ^ state.slice2;
      state.slice144 = state.slice2 ^ state.slice144;
      state.slice12 = state.slice144 ^ state.slice12;
      state.slice23 = state.slice23 & ~state.slice33;
      state.slice23 = state.slice117 & ~state.slice23;
      state.slice23 = state.slice131 ^ state.slice23;
      state.slice128 = state.slice23 ^ state.slice128;
      // slice18 gets its first update here and is then read by most steps up to its second and
      // last write, which folds slice173 into it. Every term in between uses this intermediate
      // value, so that second write cannot be moved up.
      state.slice18 = state.slice128 ^ state.slice18;
      state.slice128 = state.slice18 & ~state.slice66;
      state.slice128 = state.slice29 ^ state.slice128;
      // slice128 is split into an AND-NOT form and an OR form with slice54. slice54 is written
      // only later, so both use the caller's value; the OR form is kept until slice66 is XORed
      // into it.
      state.slice23 = state.slice128 & ~state.slice54;
      state.slice128 = state.slice54 | state.slice128;
      state.slice131 = state.slice157 ^ state.slice18;
      state.slice144 = state.slice131 & ~state.slice54;
      state.slice111 = state.slice131 ^ state.slice111;
      state.slice2 = state.slice125 ^ state.slice18;
      state.slice2 = state.slice2 & ~state.slice54;
      state.slice44 = state.slice18 & state.slice164;
      state.slice44 = state.slice29 ^ state.slice44;
      // An in-place OR sets slice88 in every lane where slice18 is set before the XOR with slice7;
      // lanes already set stay set, so the bits slice88 held there are lost.
      state.slice88 = state.slice88 | state.slice18;
      state.slice88 = state.slice7 ^ state.slice88;
      state.slice143 = state.slice18 | state.slice143;
      state.slice143 = state.slice104 ^ state.slice143;
      state.slice143 = state.slice132 | state.slice143;
      state.slice104 = state.slice57 ^ state.slice18;
      state.slice100 = state.slice104 ^ state.slice100;
      state.slice104 = state.slice18 & ~state.slice164;
      state.slice104 = state.slice157 ^ state.slice104;
      state.slice90 = state.slice90 | state.slice18;
      state.slice90 = state.slice96 ^ state.slice90;
      state.slice7 = state.slice68 | state.slice18;
      state.slice7 = state.slice132 | state.slice7;
      state.slice138 = state.slice18 & state.slice29;
      state.slice166 = state.slice138 & ~state.slice54;
      // (slice18 & slice5) ^ slice5 equals slice5 & ~slice18. With slice18=1010 and slice5=0110
      // the AND is 0010 and the XOR leaves 0100, the lanes of slice5 where slice18 is clear.
      state.slice142 = state.slice18 & state.slice5;
      state.slice142 = state.slice5 ^ state.slice142;
      state.slice144 = state.slice142 ^ state.slice144;
      state.slice142 = state.slice18 & ~state.slice91;
      state.slice142 = state.slice29 ^ state.slice142;
      state.slice23 = state.slice142 ^ state.slice23;
      state.slice23 = state.slice76 | state.slice23;
      state.slice146 = state.slice18 & state.slice146;
      state.slice146 = state.slice126 ^ state.slice146;
      // slice133 is read here with its prior value and overwritten much further down with slice18
      // & ~slice133. The two steps use opposite AND-NOT orders, so they select different lanes.
      state.slice142 = state.slice133 & ~state.slice18;
      state.slice142 = state.slice92 ^ state.slice142;
      state.slice142 = state.slice142 & ~state.slice132;
      state.slice142 = state.slice113 ^ state.slice142;
      state.slice142 = state.slice56 & ~state.slice142;
      state.slice142 = state.slice100 ^ state.slice142;
      state.slice112 = state.slice142 ^ state.slice112;
      state.slice142 = state.slice18 & state.slice5;
      state.slice142 = state.slice142 & ~state.slice54;
      state.slice100 = state.slice18 & ~state.slice5;
      state.slice100 = state.slice29 ^ state.slice100;
      state.slice100 = state.slice100 & ~state.slice54;
      state.slice100 = state.slice104 ^ state.slice100;
      // slice100 is built over several steps: each mask (AND-NOT with slice54 or slice76, OR with
      // slice36) removes or forces lanes before the next XOR. Swapping a mask with the XOR next to
      // it changes which lanes that XOR reaches.
      state.slice100 = state.slice100 & ~state.slice76;
      state.slice100 = state.slice44 ^ state.slice100;
      state.slice100 = state.slice36 | state.slice100;
      state.slice44 = state.slice18 & state.slice126;
      state.slice7 = state.slice44 ^ state.slice7;
      state.slice7 = state.slice56 & state.slice7;
      state.slice44 = state.slice18 & ~state.slice164;
      state.slice44 = state.slice139 ^ state.slice44;
      state.slice104 = state.slice54 | state.slice44;
      state.slice142 = state.slice44 ^ state.slice142;
      state.slice150 = state.slice150 | state.slice18;
      state.slice150 = state.slice87 ^ state.slice150;
      state.slice150 = state.slice150 & ~state.slice132;
      state.slice150 = state.slice88 ^ state.slice150;
      state.slice88 = state.slice18 & state.slice164;
      state.slice88 = state.slice139 ^ state.slice88;
      state.slice2 = state.slice88 ^ state.slice2;
      state.slice2 = state.slice76 | state.slice2;
      state.slice2 = state.slice144 ^ state.slice2;
      state.slice2 = state.slice2 | state.slice36;
      state.slice144 = state.slice18 & state.slice157;
      state.slice144 = state.slice139 ^ state.slice144;
      state.slice65 = state.slice18 & state.slice65;
      state.slice65 = state.slice70 ^ state.slice65;
      state.slice143 = state.slice65 ^ state.slice143;
      state.slice65 = state.slice18 & ~state.slice139;
      state.slice65 = state.slice157 ^ state.slice65;
      state.slice148 = state.slice65 ^ state.slice148;
      state.slice166 = state.slice65 ^ state.slice166;
      state.slice166 = state.slice166 & ~state.slice76;
      state.slice57 = state.slice57 | state.slice18;
      state.slice57 = state.slice70 ^ state.slice57;
      state.slice57 = state.slice132 | state.slice57;
      state.slice57 = state.slice90 ^ state.slice57;
      state.slice57 = state.slice56 & state.slice57;
      state.slice57 = state.slice143 ^ state.slice57;
      state.slice50 = state.slice57 ^ state.slice50;
      state.slice57 = state.slice18 & state.slice5;
      state.slice57 = state.slice91 ^ state.slice57;
      // slice91 was last read as a mask when slice142 was formed, so it can now be reused: it
      // starts from lanes of slice54 where slice57 is clear and is built up until it is folded
      // into slice125's result and then into slice121.
      state.slice91 = state.slice54 & ~state.slice57;
      state.slice91 = state.slice65 ^ state.slice91;
      state.slice91 = state.slice91 & ~state.slice76;
      state.slice91 = state.slice142 ^ state.slice91;
      state.slice91 = state.slice36 | state.slice91;
      state.slice57 = state.slice54 | state.slice57;
      state.slice57 = state.slice138 ^ state.slice57;
      state.slice57 = state.slice76 | state.slice57;
      state.slice57 = state.slice148 ^ state.slice57;
      state.slice57 = state.slice57 & ~state.slice36;
      state.slice148 = state.slice18 & ~state.slice66;
      state.slice148 = state.slice54 | state.slice148;
      state.slice148 = state.slice144 ^ state.slice148;
      state.slice23 = state.slice148 ^ state.slice23;
      state.slice100 = state.slice23 ^ state.slice100;
      // slice48 is written only here; the next steps combine it with slice134 and slice63. With
      // slice48=1100 and slice134=1010, slice100 is 0110, slice148 is 0010, and (slice134 &
      // slice48) ^ slice48 is 0100, the lanes of slice48 where slice134 is clear.
      state.slice48 = state.slice100 ^ state.slice48;
      state.slice100 = state.slice48 ^ state.slice134;
      state.slice23 = state.slice100 & ~state.slice63;
      state.slice148 = state.slice134 & ~state.slice48;
      state.slice144 = state.slice148 & state.slice63;
      state.slice138 = state.slice134 & ~state.slice48;
      state.slice142 = state.slice134 & state.slice48;
      state.slice142 = state.slice48 ^ state.slice142;
      state.slice23 = state.slice142 ^ state.slice23;
      state.slice23 = state.slice89 & ~state.slice23;
      state.slice133 = state.slice18 & ~state.slice133;
      state.slice133 = state.slice126 ^ state.slice133;
      state.slice133 = state.slice132 | state.slice133;
      state.slice133 = state.slice146 ^ state.slice133;
      state.slice133 = state.slice56 & ~state.slice133;
      state.slice133 = state.slice150 ^ state.slice133;
      // slice55 is written only here and links back to the opening part: the following steps
      // combine it with slice140, slice179, slice180, slice183 and others that were derived from
      // slice6, slice19 and slice63 and left untouched since, then mask with slice37 and slice89.
      state.slice55 = state.slice133 ^ state.slice55;
      state.slice140 = state.slice140 & state.slice55;
      state.slice140 = state.slice153 ^ state.slice140;
      state.slice140 = state.slice37 & ~state.slice140;
      state.slice179 = state.slice55 | state.slice179;
      state.slice179 = state.slice153 ^ state.slice179;
      state.slice85 = state.slice179 ^ state.slice85;
      state.slice58 = state.slice58 & ~state.slice55;
      state.slice58 = state.slice147 ^ state.slice58;
      state.slice58 = state.slice37 & state.slice58;
      state.slice179 = state.slice180 & state.slice55;
      state.slice179 = state.slice160 ^ state.slice179;
      state.slice140 = state.slice179 ^ state.slice140;
      state.slice140 = state.slice89 & ~state.slice140;
      state.slice140 = state.slice85 ^ state.slice140;
      // slice86 takes the folded term and is not written again in this call; later it serves as a
      // mask for the terms built from slice46, slice8 and slice159.
      state.slice86 = state.slice140 ^ state.slice86;
      state.slice140 = state.slice55 & state.slice147;
      state.slice140 = state.slice63 ^ state.slice140;
      state.slice187 = state.slice55 & ~state.slice187;
      state.slice187 = state.slice0 ^ state.slice187;
      state.slice187 = state.slice37 & ~state.slice187;
      state.slice184 = state.slice184 & state.slice55;
      state.slice184 = state.slice182 ^ state.slice184;
      state.slice184 = state.slice37 & ~state.slice184;
      state.slice184 = state.slice140 ^ state.slice184;
      state.slice140 = state.slice183 & state.slice55;
      state.slice140 = state.slice185 ^ state.slice140;
      state.slice140 = state.slice37 & state.slice140;
      state.slice185 = state.slice55 | state.slice63;
      state.slice185 = state.slice95 ^ state.slice185;
      state.slice182 = state.slice55 & ~state.slice95;
      state.slice182 = state.slice155 ^ state.slice182;
      state.slice182 = state.slice37 & state.slice182;
      state.slice182 = state.slice185 ^ state.slice182;
      state.slice186 = state.slice186 & ~state.slice55;
      state.slice186 = state.slice147 ^ state.slice186;
      state.slice180 = state.slice55 & ~state.slice180;
      state.slice180 = state.slice63 ^ state.slice180;
      state.slice187 = state.slice180 ^ state.slice187;
      state.slice187 = state.slice89 & ~state.slice187;
      state.slice187 = state.slice182 ^ state.slice187;
      // slice56 is XORed in with the caller's value, since slice56 is first written much later.
      // The resulting slice187 is then paired with slice25 and slice27.
      state.slice187 = state.slice187 ^ state.slice56;
      state.slice178 = state.slice55 & ~state.slice178;
      state.slice178 = state.slice95 ^ state.slice178;
      state.slice58 = state.slice178 ^ state.slice58;
      state.slice24 = state.slice24 & state.slice55;
      state.slice24 = state.slice40 ^ state.slice24;
      state.slice140 = state.slice24 ^ state.slice140;
      state.slice140 = state.slice89 & ~state.slice140;
      state.slice140 = state.slice184 ^ state.slice140;
      state.slice45 = state.slice140 ^ state.slice45;
      state.slice183 = state.slice183 & state.slice55;
      state.slice183 = state.slice181 ^ state.slice183;
      state.slice183 = state.slice37 & ~state.slice183;
      state.slice183 = state.slice186 ^ state.slice183;
      state.slice183 = state.slice89 & state.slice183;
      state.slice183 = state.slice58 ^ state.slice183;
      // slice124 is written only here. Its masks above used the caller's value, while the masks in
      // the final part, built around slice1 and slice28, see this new value.
      state.slice124 = state.slice183 ^ state.slice124;
      state.slice96 = state.slice18 & ~state.slice96;
      state.slice96 = state.slice68 ^ state.slice96;
      state.slice96 = state.slice96 & ~state.slice132;
      state.slice68 = state.slice18 & ~state.slice5;
      state.slice68 = state.slice139 ^ state.slice68;
      state.slice68 = state.slice68 & state.slice54;
      state.slice68 = state.slice131 ^ state.slice68;
      state.slice131 = state.slice18 & ~state.slice164;
      state.slice131 = state.slice125 ^ state.slice131;
      state.slice104 = state.slice131 ^ state.slice104;
      state.slice166 = state.slice104 ^ state.slice166;
      state.slice57 = state.slice166 ^ state.slice57;
      // slice129 is written only here. It masked slice33 near the start with the caller's value;
      // every later read, in the terms built from slice117, sees this new value.
      state.slice129 = state.slice57 ^ state.slice129;
      state.slice125 = state.slice18 & state.slice125;
      state.slice125 = state.slice5 ^ state.slice125;
      state.slice125 = state.slice54 | state.slice125;
      state.slice125 = state.slice44 ^ state.slice125;
      state.slice125 = state.slice125 & ~state.slice76;
      state.slice125 = state.slice68 ^ state.slice125;
      state.slice91 = state.slice125 ^ state.slice91;
      state.slice121 = state.slice91 ^ state.slice121;
      state.slice91 = state.slice121 | state.slice9;
      state.slice125 = state.slice154 & ~state.slice121;
      state.slice66 = state.slice18 & ~state.slice66;
      state.slice66 = state.slice127 ^ state.slice66;
      state.slice128 = state.slice66 ^ state.slice128;
      state.slice128 = state.slice76 | state.slice128;
      state.slice128 = state.slice111 ^ state.slice128;
      state.slice2 = state.slice128 ^ state.slice2;
      // slice61 is written only here and is then paired with slice43, slice17, slice6 and slice31
      // to build a set of AND, OR and AND-NOT terms that the slice4 and slice35 steps reuse.
      state.slice61 = state.slice2 ^ state.slice61;
      state.slice2 = state.slice61 & ~state.slice43;
      state.slice128 = state.slice61 & state.slice43;
      state.slice128 = state.slice17 ^ state.slice128;
      state.slice111 = state.slice61 & state.slice137;
      state.slice66 = state.slice61 & state.slice43;
      state.slice66 = state.slice141 ^ state.slice66;
      state.slice127 = state.slice6 & ~state.slice61;
      state.slice68 = state.slice61 & ~state.slice31;
      state.slice44 = state.slice61 & state.slice78;
      state.slice44 = state.slice137 ^ state.slice44;
      state.slice57 = state.slice61 & ~state.slice43;
      state.slice57 = state.slice137 ^ state.slice57;
      state.slice166 = state.slice61 & ~state.slice17;
      state.slice166 = state.slice141 ^ state.slice166;
      state.slice104 = state.slice52 ^ state.slice61;
      state.slice131 = state.slice61 | state.slice6;
      // slice131 is slice61 | slice6, so removing slice6 leaves slice61 & ~slice6. With
      // slice61=1100 and slice6=1010, slice131 is 1110 and slice139 is 0100.
      state.slice139 = state.slice131 & ~state.slice6;
      state.slice183 = state.slice31 | state.slice131;
      state.slice58 = state.slice131 & ~state.slice31;
      state.slice186 = state.slice61 & state.slice6;
      // slice186 is slice61 & slice6, so this leaves slice6 & ~slice61. With slice61=1100 and
      // slice6=1010, slice186 is 1000 and slice181 is 0010.
      state.slice181 = state.slice6 & ~state.slice186;
      state.slice140 = state.slice181 & ~state.slice31;
      state.slice184 = state.slice31 | state.slice181;
      state.slice24 = state.slice141 ^ state.slice61;
      state.slice40 = state.slice61 & state.slice43;
      state.slice178 = state.slice61 ^ state.slice6;
      state.slice95 = state.slice61 & ~state.slice137;
      state.slice95 = state.slice43 ^ state.slice95;
      state.slice52 = state.slice61 & ~state.slice52;
      state.slice52 = state.slice17 ^ state.slice52;
      state.slice182 = state.slice61 & state.slice78;
      state.slice182 = state.slice43 ^ state.slice182;
      state.slice180 = state.slice61 & ~state.slice6;
      state.slice180 = state.slice180 & ~state.slice31;
      state.slice147 = state.slice61 & state.slice165;
      state.slice147 = state.slice137 ^ state.slice147;
      state.slice185 = state.slice61 & state.slice43;
      state.slice185 = state.slice137 ^ state.slice185;
      // slice137's value built from slice43 and slice17 has been read for the last time just
      // above, so the field is reused for slice18 & ~slice5 before the chain that ends in slice4.
      state.slice137 = state.slice18 & ~state.slice5;
      state.slice137 = state.slice113 ^ state.slice137;
      state.slice96 = state.slice137 ^ state.slice96;
      state.slice7 = state.slice96 ^ state.slice7;
      // slice4 is written only here; the following steps use it mostly as an AND-NOT mask on terms
      // from the slice61 group, so each of those keeps only lanes where slice4 is clear.
      state.slice4 = state.slice7 ^ state.slice4;
      state.slice7 = state.slice4 & ~state.slice43;
      state.slice7 = state.slice128 ^ state.slice7;
      state.slice182 = state.slice182 & ~state.slice4;
      state.slice182 = state.slice24 ^ state.slice182;
      state.slice24 = state.slice111 & ~state.slice4;
      state.slice24 = state.slice17 ^ state.slice24;
      // slice53 is used in this stretch only as a mask (AND-NOT or OR), never written, so every
      // such mask in this call sees the caller's value.
      state.slice24 = state.slice24 & ~state.slice53;
      state.slice147 = state.slice147 & ~state.slice4;
      state.slice147 = state.slice40 ^ state.slice147;
      state.slice141 = state.slice141 | state.slice4;
      state.slice141 = state.slice66 ^ state.slice141;
      state.slice141 = state.slice141 & ~state.slice53;
      state.slice66 = state.slice185 & ~state.slice4;
      state.slice66 = state.slice78 ^ state.slice66;
      state.slice66 = state.slice66 & ~state.slice53;
      state.slice78 = state.slice165 & ~state.slice4;
      state.slice78 = state.slice185 ^ state.slice78;
      state.slice78 = state.slice78 & ~state.slice53;
      state.slice78 = state.slice147 ^ state.slice78;
      // AND-NOT with the accumulated slice78 keeps the lanes of slice34 where that term is clear;
      // slice34 is read only as a mask in this call.
      state.slice78 = state.slice34 & ~state.slice78;
      state.slice147 = state.slice4 & ~state.slice43;
      state.slice147 = state.slice165 ^ state.slice147;
      state.slice165 = state.slice44 & ~state.slice4;
      state.slice165 = state.slice52 ^ state.slice165;
      state.slice66 = state.slice165 ^ state.slice66;
      state.slice66 = state.slice34 & ~state.slice66;
      state.slice165 = state.slice12 & ~state.slice4;
      state.slice52 = state.slice4 | state.slice104;
      state.slice52 = state.slice52 & ~state.slice53;
      state.slice166 = state.slice166 | state.slice4;
      state.slice166 = state.slice57 ^ state.slice166;
      state.slice166 = state.slice53 | state.slice166;
      state.slice166 = state.slice7 ^ state.slice166;
      state.slice78 = state.slice166 ^ state.slice78;
      state.slice38 = state.slice78 ^ state.slice38;
      state.slice78 = state.slice4 & state.slice2;
      state.slice78 = state.slice78 & ~state.slice53;
      state.slice78 = state.slice147 ^ state.slice78;
      state.slice78 = state.slice34 & ~state.slice78;
      state.slice147 = state.slice95 & ~state.slice4;
      state.slice147 = state.slice128 ^ state.slice147;
      state.slice52 = state.slice147 ^ state.slice52;
      state.slice66 = state.slice52 ^ state.slice66;
      state.slice159 = state.slice66 ^ state.slice159;
      state.slice111 = state.slice4 & ~state.slice111;
      state.slice111 = state.slice95 ^ state.slice111;
      state.slice24 = state.slice111 ^ state.slice24;
      state.slice104 = state.slice4 & ~state.slice104;
      state.slice104 = state.slice128 ^ state.slice104;
      state.slice141 = state.slice104 ^ state.slice141;
      state.slice141 = state.slice34 & ~state.slice141;
      state.slice141 = state.slice24 ^ state.slice141;
      state.slice11 = state.slice141 ^ state.slice11;
      state.slice2 = state.slice4 & state.slice2;
      state.slice2 = state.slice44 ^ state.slice2;
      state.slice2 = state.slice53 | state.slice2;
      state.slice2 = state.slice182 ^ state.slice2;
      state.slice78 = state.slice2 ^ state.slice78;
      // slice25 is written only here and is then paired with slice187. With slice187=1100 and
      // slice25=1010 the terms are 1110 for slice78, 0110 for slice2, 0100 for slice182, 1110 for
      // slice44, 0010 for slice141, 1000 for slice24 and 1000 for slice104.
      state.slice25 = state.slice78 ^ state.slice25;
      state.slice78 = state.slice187 | state.slice25;
      state.slice2 = state.slice187 ^ state.slice25;
      state.slice182 = state.slice187 & ~state.slice25;
      state.slice44 = state.slice182 | state.slice25;
      state.slice141 = state.slice25 & ~state.slice187;
      state.slice24 = state.slice25 & ~state.slice141;
      state.slice104 = state.slice25 & state.slice187;
      // A chain fed by slice33 as reduced near the start; this is the last read of that value
      // before slice33 is reused. It runs through slice114 and slice102 and ends in slice32.
      state.slice71 = state.slice33 ^ state.slice71;
      state.slice114 = state.slice71 ^ state.slice114;
      state.slice114 = state.slice117 & ~state.slice114;
      state.slice114 = state.slice94 ^ state.slice114;
      state.slice102 = state.slice114 ^ state.slice102;
      // slice32 is written here and then paired with slice132, slice122, slice56 and slice16 in
      // the following terms; it is reused as a temporary only far further down, after the slice93
      // step reads it.
      state.slice32 = state.slice102 ^ state.slice32;
      state.slice102 = state.slice32 & ~state.slice132;
      state.slice114 = state.slice102 & ~state.slice122;
      state.slice102 = state.slice102 & ~state.slice122;
      state.slice94 = state.slice132 | state.slice32;
      state.slice71 = state.slice122 | state.slice94;
      state.slice71 = state.slice94 ^ state.slice71;
      state.slice82 = state.slice71 ^ state.slice82;
      state.slice82 = state.slice16 | state.slice82;
      state.slice71 = state.slice94 & ~state.slice132;
      state.slice71 = state.slice122 | state.slice71;
      state.slice102 = state.slice94 ^ state.slice102;
      state.slice102 = state.slice56 & ~state.slice102;
      state.slice102 = state.slice132 ^ state.slice102;
      state.slice162 = state.slice102 ^ state.slice162;
      state.slice162 = state.slice108 | state.slice162;
      state.slice102 = state.slice132 & ~state.slice32;
      state.slice99 = state.slice102 ^ state.slice99;
      state.slice99 = state.slice56 & state.slice99;
      state.slice82 = state.slice99 ^ state.slice82;
      state.slice82 = state.slice82 & ~state.slice108;
      state.slice99 = state.slice102 & ~state.slice122;
      state.slice99 = state.slice99 & ~state.slice56;
      state.slice99 = state.slice16 | state.slice99;
      state.slice102 = state.slice102 & ~state.slice122;
      state.slice102 = state.slice94 ^ state.slice102;
      state.slice101 = state.slice102 ^ state.slice101;
      state.slice101 = state.slice16 | state.slice101;
      state.slice102 = state.slice32 ^ state.slice132;
      // From here slice33 is a temporary, built from slice122 and slice94; the reduced value from
      // near the start is no longer needed because slice169, slice23 and slice71 have already read
      // it.
      state.slice33 = state.slice122 | state.slice102;
      state.slice33 = state.slice94 ^ state.slice33;
      state.slice128 = state.slice56 & ~state.slice33;
      state.slice114 = state.slice102 ^ state.slice114;
      state.slice114 = state.slice56 | state.slice114;
      state.slice111 = state.slice32 & state.slice132;
      state.slice72 = state.slice111 ^ state.slice72;
      state.slice72 = state.slice16 | state.slice72;
      state.slice95 = state.slice111 & ~state.slice122;
      state.slice95 = state.slice94 ^ state.slice95;
      state.slice95 = state.slice16 | state.slice95;
      state.slice66 = state.slice122 | state.slice111;
      state.slice66 = state.slice111 ^ state.slice66;
      state.slice163 = state.slice66 ^ state.slice163;
      state.slice163 = state.slice16 | state.slice163;
      state.slice66 = state.slice111 & state.slice56;
      state.slice52 = state.slice122 | state.slice111;
      state.slice52 = state.slice102 ^ state.slice52;
      state.slice66 = state.slice52 ^ state.slice66;
      state.slice99 = state.slice66 ^ state.slice99;
      state.slice66 = state.slice132 & ~state.slice111;
      state.slice52 = state.slice122 | state.slice66;
      state.slice52 = state.slice56 & ~state.slice52;
      state.slice147 = state.slice122 | state.slice66;
      state.slice147 = state.slice94 ^ state.slice147;
      state.slice52 = state.slice147 ^ state.slice52;
      state.slice95 = state.slice52 ^ state.slice95;
      state.slice95 = state.slice95 & ~state.slice108;
      state.slice71 = state.slice66 ^ state.slice71;
      state.slice156 = state.slice71 ^ state.slice156;
      state.slice72 = state.slice156 ^ state.slice72;
      state.slice162 = state.slice72 ^ state.slice162;
      // slice35 is written only here and is combined with slice61, slice131 (slice61 | slice6) and
      // slice186 (slice61 & slice6). The results, masked by slice43 and slice19, end in slice8,
      // slice42 and slice54.
      state.slice35 = state.slice162 ^ state.slice35;
      state.slice162 = state.slice139 ^ state.slice35;
      state.slice72 = state.slice31 | state.slice162;
      state.slice156 = state.slice162 & state.slice31;
      state.slice156 = state.slice162 ^ state.slice156;
      state.slice156 = state.slice43 & ~state.slice156;
      state.slice162 = state.slice35 & ~state.slice186;
      state.slice162 = state.slice131 ^ state.slice162;
      state.slice68 = state.slice162 ^ state.slice68;
      state.slice68 = state.slice43 & ~state.slice68;
      state.slice66 = state.slice35 & state.slice178;
      state.slice66 = state.slice131 ^ state.slice66;
      state.slice66 = state.slice31 | state.slice66;
      state.slice52 = state.slice35 & ~state.slice131;
      state.slice52 = state.slice127 ^ state.slice52;
      state.slice72 = state.slice52 ^ state.slice72;
      state.slice72 = state.slice43 & ~state.slice72;
      state.slice52 = state.slice35 & state.slice61;
      state.slice66 = state.slice52 ^ state.slice66;
      state.slice72 = state.slice66 ^ state.slice72;
      state.slice72 = state.slice19 & state.slice72;
      state.slice66 = state.slice35 & ~state.slice186;
      state.slice66 = state.slice127 ^ state.slice66;
      state.slice180 = state.slice66 ^ state.slice180;
      state.slice68 = state.slice180 ^ state.slice68;
      state.slice68 = state.slice19 & state.slice68;
      state.slice180 = state.slice35 & state.slice61;
      state.slice180 = state.slice6 ^ state.slice180;
      state.slice140 = state.slice180 ^ state.slice140;
      state.slice140 = state.slice43 & state.slice140;
      state.slice180 = state.slice35 & ~state.slice131;
      state.slice180 = state.slice139 ^ state.slice180;
      state.slice140 = state.slice180 ^ state.slice140;
      state.slice140 = state.slice19 & ~state.slice140;
      state.slice178 = state.slice35 & ~state.slice178;
      state.slice178 = state.slice186 ^ state.slice178;
      state.slice58 = state.slice178 ^ state.slice58;
      state.slice178 = state.slice35 & state.slice131;
      state.slice178 = state.slice181 ^ state.slice178;
      state.slice184 = state.slice178 ^ state.slice184;
      state.slice184 = state.slice43 & state.slice184;
      state.slice83 = state.slice178 ^ state.slice83;
      state.slice81 = state.slice83 ^ state.slice81;
      state.slice140 = state.slice81 ^ state.slice140;
      // slice122 is read here with the caller's value; it is written only later, when the slice32
      // terms are finished.
      state.slice140 = state.slice140 ^ state.slice122;
      state.slice81 = state.slice35 & state.slice61;
      state.slice81 = state.slice61 ^ state.slice81;
      state.slice81 = state.slice81 & state.slice31;
      state.slice81 = state.slice43 & ~state.slice81;
      state.slice81 = state.slice58 ^ state.slice81;
      state.slice58 = state.slice35 & ~state.slice131;
      state.slice58 = state.slice131 ^ state.slice58;
      state.slice183 = state.slice58 ^ state.slice183;
      state.slice183 = state.slice43 & state.slice183;
      state.slice183 = state.slice19 & ~state.slice183;
      state.slice183 = state.slice81 ^ state.slice183;
      // slice8 is written only here and then paired with slice159. With slice8=1100 and
      // slice159=1010, slice183, slice81 and slice58 become 0100, slice131 becomes (1110 ^ 1100) =
      // 0010, the lanes of slice159 where slice8 is clear, and slice83 becomes 1110.
      state.slice8 = state.slice183 ^ state.slice8;
      state.slice183 = state.slice8 & ~state.slice159;
      state.slice81 = state.slice8 & ~state.slice159;
      state.slice58 = state.slice8 & ~state.slice159;
      state.slice131 = state.slice159 | state.slice8;
      state.slice131 = state.slice8 ^ state.slice131;
      state.slice83 = state.slice159 | state.slice8;
      state.slice178 = state.slice35 & ~state.slice61;
      state.slice178 = state.slice139 ^ state.slice178;
      state.slice139 = state.slice178 ^ state.slice31;
      state.slice184 = state.slice139 ^ state.slice184;
      state.slice68 = state.slice184 ^ state.slice68;
      // slice42 is written only here and paired with slice11. With slice11=1100 and slice42=1010
      // the terms are 1110 for slice68, 1000 for slice184, 0110 for slice139, 0100 for slice181,
      // 1000 for slice186, 0010 for slice180 and 1110 for slice66.
      state.slice42 = state.slice68 ^ state.slice42;
      state.slice68 = state.slice11 | state.slice42;
      state.slice184 = state.slice42 & state.slice11;
      state.slice139 = state.slice42 ^ state.slice11;
      state.slice181 = state.slice11 & ~state.slice42;
      state.slice186 = state.slice11 & ~state.slice181;
      state.slice180 = state.slice42 & ~state.slice11;
      state.slice66 = state.slice11 | state.slice180;
      state.slice178 = state.slice31 | state.slice178;
      state.slice178 = state.slice162 ^ state.slice178;
      state.slice156 = state.slice178 ^ state.slice156;
      state.slice72 = state.slice156 ^ state.slice72;
      // slice54 takes its new value only here; all its reads came earlier, so its masks above used
      // the caller's value.
      state.slice54 = state.slice72 ^ state.slice54;
      state.slice71 = state.slice56 | state.slice71;
      state.slice71 = state.slice33 ^ state.slice71;
      state.slice71 = state.slice71 & ~state.slice16;
      state.slice111 = state.slice56 | state.slice111;
      state.slice163 = state.slice111 ^ state.slice163;
      state.slice163 = state.slice108 | state.slice163;
      state.slice163 = state.slice99 ^ state.slice163;
      // slice117 is written only here and is paired with slice134, slice47 and slice161. With
      // slice134=1100 and slice117=1010: slice163 is 0010, slice158 is 0100, slice130 is 1110,
      // slice57 is 1000, slice96 is 0010 and slice176 is 0110.
      state.slice117 = state.slice163 ^ state.slice117;
      state.slice163 = state.slice117 & ~state.slice134;
      state.slice99 = state.slice163 & ~state.slice47;
      state.slice99 = state.slice117 ^ state.slice99;
      state.slice111 = state.slice161 | state.slice99;
      state.slice111 = state.slice117 ^ state.slice111;
      state.slice111 = state.slice26 | state.slice111;
      state.slice56 = state.slice163 & ~state.slice161;
      state.slice33 = state.slice163 & ~state.slice161;
      state.slice158 = state.slice117 & ~state.slice158;
      state.slice158 = state.slice20 ^ state.slice158;
      // slice129 now holds the value written earlier in this call, so this mask differs from the
      // one applied to slice33 near the start.
      state.slice20 = state.slice129 & state.slice158;
      state.slice72 = state.slice117 | state.slice67;
      state.slice72 = state.slice72 & ~state.slice129;
      state.slice72 = state.slice158 ^ state.slice72;
      state.slice158 = state.slice134 & ~state.slice117;
      state.slice156 = state.slice158 & ~state.slice47;
      state.slice178 = state.slice156 & ~state.slice161;
      state.slice156 = state.slice161 | state.slice156;
      state.slice130 = state.slice117 | state.slice130;
      state.slice130 = state.slice64 ^ state.slice130;
      state.slice20 = state.slice130 ^ state.slice20;
      state.slice130 = state.slice134 | state.slice117;
      state.slice162 = state.slice47 | state.slice130;
      state.slice127 = state.slice161 | state.slice130;
      state.slice127 = state.slice130 ^ state.slice127;
      state.slice52 = state.slice130 & ~state.slice47;
      state.slice52 = state.slice134 ^ state.slice52;
      state.slice33 = state.slice52 ^ state.slice33;
      state.slice33 = state.slice26 | state.slice33;
      state.slice52 = state.slice130 & ~state.slice47;
      state.slice147 = state.slice130 & ~state.slice47;
      state.slice94 = state.slice130 & ~state.slice117;
      state.slice166 = state.slice47 | state.slice94;
      state.slice166 = state.slice163 ^ state.slice166;
      state.slice7 = state.slice130 & ~state.slice47;
      state.slice7 = state.slice161 | state.slice7;
      state.slice168 = state.slice117 & state.slice168;
      state.slice168 = state.slice129 & ~state.slice168;
      state.slice57 = state.slice134 & state.slice117;
      state.slice185 = state.slice57 & ~state.slice47;
      state.slice185 = state.slice117 ^ state.slice185;
      state.slice40 = state.slice161 | state.slice185;
      state.slice185 = state.slice185 & state.slice161;
      state.slice185 = state.slice117 ^ state.slice185;
      state.slice185 = state.slice26 | state.slice185;
      state.slice96 = state.slice117 & ~state.slice57;
      state.slice137 = state.slice47 | state.slice96;
      state.slice137 = state.slice130 ^ state.slice137;
      state.slice156 = state.slice137 ^ state.slice156;
      state.slice111 = state.slice156 ^ state.slice111;
      state.slice147 = state.slice96 ^ state.slice147;
      state.slice73 = state.slice147 ^ state.slice73;
      state.slice73 = state.slice73 & ~state.slice26;
      state.slice73 = state.slice127 ^ state.slice73;
      state.slice73 = state.slice112 & ~state.slice73;
      state.slice178 = state.slice57 ^ state.slice178;
      state.slice127 = state.slice57 & ~state.slice47;
      state.slice127 = state.slice158 ^ state.slice127;
      state.slice158 = state.slice47 | state.slice117;
      state.slice158 = state.slice130 ^ state.slice158;
      state.slice158 = state.slice161 & ~state.slice158;
      state.slice158 = state.slice117 ^ state.slice158;
      state.slice158 = state.slice158 & ~state.slice26;
      state.slice10 = state.slice10 & ~state.slice117;
      state.slice74 = state.slice117 & state.slice74;
      state.slice74 = state.slice98 ^ state.slice74;
      state.slice74 = state.slice129 & state.slice74;
      state.slice74 = state.slice176 ^ state.slice74;
      state.slice74 = state.slice161 | state.slice74;
      state.slice74 = state.slice20 ^ state.slice74;
      // slice28 takes its second value here; the selector reads above used the first one, and the
      // masks from here to the end, with slice186, slice180, slice1 and slice11, use this one.
      state.slice28 = state.slice74 ^ state.slice28;
      state.slice74 = state.slice28 & ~state.slice186;
      state.slice74 = state.slice42 ^ state.slice74;
      state.slice74 = state.slice124 | state.slice74;
      state.slice20 = state.slice28 & ~state.slice180;
      state.slice176 = state.slice134 ^ state.slice117;
      state.slice98 = state.slice176 & ~state.slice47;
      state.slice98 = state.slice57 ^ state.slice98;
      state.slice40 = state.slice98 ^ state.slice40;
      state.slice185 = state.slice40 ^ state.slice185;
      state.slice162 = state.slice176 ^ state.slice162;
      state.slice7 = state.slice162 ^ state.slice7;
      state.slice33 = state.slice7 ^ state.slice33;
      state.slice73 = state.slice33 ^ state.slice73;
      state.slice27 = state.slice73 ^ state.slice27;
      // (slice27 & slice187) ^ slice187 equals slice187 & ~slice27. With slice27=1010 and
      // slice187=1100 the AND is 1000 and the result is 0100.
      state.slice73 = state.slice27 & state.slice187;
      state.slice73 = state.slice187 ^ state.slice73;
      state.slice33 = state.slice78 ^ state.slice27;
      state.slice7 = state.slice27 & state.slice187;
      state.slice7 = state.slice25 ^ state.slice7;
      state.slice162 = state.slice27 & state.slice141;
      state.slice40 = state.slice27 & ~state.slice187;
      state.slice40 = state.slice187 ^ state.slice40;
      state.slice98 = state.slice27 & state.slice25;
      state.slice98 = state.slice141 ^ state.slice98;
      state.slice57 = state.slice27 & state.slice182;
      state.slice57 = state.slice44 ^ state.slice57;
      state.slice44 = state.slice27 & state.slice44;
      state.slice44 = state.slice104 ^ state.slice44;
      state.slice130 = state.slice27 & ~state.slice2;
      state.slice130 = state.slice141 ^ state.slice130;
      state.slice147 = state.slice27 & ~state.slice187;
      state.slice147 = state.slice25 ^ state.slice147;
      state.slice96 = state.slice27 & ~state.slice187;
      state.slice96 = state.slice182 ^ state.slice96;
      state.slice156 = state.slice27 & state.slice2;
      state.slice156 = state.slice2 ^ state.slice156;
      state.slice137 = state.slice27 & ~state.slice78;
      state.slice137 = state.slice104 ^ state.slice137;
      state.slice104 = state.slice27 & state.slice187;
      state.slice104 = state.slice182 ^ state.slice104;
      state.slice182 = state.slice176 & ~state.slice47;
      state.slice182 = state.slice163 ^ state.slice182;
      state.slice56 = state.slice182 ^ state.slice56;
      state.slice56 = state.slice56 & ~state.slice26;
      state.slice56 = state.slice112 & ~state.slice56;
      state.slice182 = state.slice161 | state.slice176;
      state.slice182 = state.slice99 ^ state.slice182;
      state.slice182 = state.slice182 & ~state.slice26;
      state.slice182 = state.slice178 ^ state.slice182;
      state.slice182 = state.slice112 & state.slice182;
      state.slice182 = state.slice111 ^ state.slice182;
      state.slice105 = state.slice182 ^ state.slice105;
      state.slice52 = state.slice176 ^ state.slice52;
      state.slice52 = state.slice161 | state.slice52;
      state.slice52 = state.slice166 ^ state.slice52;
      state.slice158 = state.slice52 ^ state.slice158;
      state.slice56 = state.slice158 ^ state.slice56;
      // slice16 was read only as an OR mask earlier in this call, each time with the caller's
      // value; it takes its new value only here.
      state.slice16 = state.slice56 ^ state.slice16;
      state.slice172 = state.slice172 & ~state.slice117;
      state.slice93 = state.slice117 & state.slice93;
      state.slice93 = state.slice129 & state.slice93;
      state.slice119 = state.slice117 & ~state.slice119;
      state.slice119 = state.slice177 ^ state.slice119;
      state.slice119 = state.slice129 & state.slice119;
      state.slice119 = state.slice10 ^ state.slice119;
      state.slice119 = state.slice161 | state.slice119;
      state.slice173 = state.slice117 & state.slice173;
      state.slice173 = state.slice97 ^ state.slice173;
      state.slice173 = state.slice129 & state.slice173;
      state.slice173 = state.slice172 ^ state.slice173;
      state.slice173 = state.slice161 | state.slice173;
      state.slice173 = state.slice72 ^ state.slice173;
      // This is the second and last write to slice18; nothing reads slice18 after it in this call,
      // so the many terms selected by slice18 above all used its first update.
      state.slice18 = state.slice173 ^ state.slice18;
      state.slice173 = state.slice161 | state.slice117;
      state.slice173 = state.slice127 ^ state.slice173;
      state.slice173 = state.slice26 | state.slice173;
      state.slice174 = state.slice117 & ~state.slice174;
      state.slice174 = state.slice60 ^ state.slice174;
      state.slice60 = state.slice47 | state.slice117;
      state.slice60 = state.slice161 | state.slice60;
      state.slice60 = state.slice94 ^ state.slice60;
      state.slice173 = state.slice60 ^ state.slice173;
      state.slice173 = state.slice112 & ~state.slice173;
      state.slice173 = state.slice185 ^ state.slice173;
      // slice76 is written only here and then paired with slice8 and slice159. Its reads above, as
      // masks in the slice100, slice2 and slice125 chains, saw the caller's value.
      state.slice76 = state.slice173 ^ state.slice76;
      state.slice173 = state.slice8 | state.slice76;
      state.slice185 = state.slice159 | state.slice173;
      state.slice173 = state.slice159 | state.slice173;
      state.slice173 = state.slice76 ^ state.slice173;
      state.slice60 = state.slice76 ^ state.slice8;
      state.slice94 = state.slice159 | state.slice60;
      state.slice127 = state.slice60 & ~state.slice159;
      state.slice72 = state.slice60 ^ state.slice159;
      state.slice172 = state.slice8 & ~state.slice76;
      state.slice97 = state.slice8 & ~state.slice172;
      state.slice97 = state.slice159 | state.slice97;
      state.slice97 = state.slice172 ^ state.slice97;
      state.slice183 = state.slice172 ^ state.slice183;
      state.slice127 = state.slice172 ^ state.slice127;
      state.slice10 = state.slice76 & state.slice8;
      // slice10 is (slice76 & slice8) XOR slice159: with slice76=1100, slice8=1010 and
      // slice159=0110 the AND is 1000 and the result is 1110.
      state.slice10 = state.slice10 ^ state.slice159;
      state.slice177 = state.slice76 & ~state.slice8;
      state.slice56 = state.slice8 | state.slice177;
      state.slice94 = state.slice56 ^ state.slice94;
      state.slice56 = state.slice56 & ~state.slice159;
      state.slice56 = state.slice76 ^ state.slice56;
      state.slice158 = state.slice159 | state.slice177;
      state.slice158 = state.slice60 ^ state.slice158;
      state.slice60 = state.slice177 & ~state.slice159;
      state.slice58 = state.slice177 ^ state.slice58;
      state.slice171 = state.slice117 & ~state.slice171;
      state.slice171 = state.slice154 ^ state.slice171;
      state.slice171 = state.slice129 & ~state.slice171;
      state.slice171 = state.slice174 ^ state.slice171;
      state.slice119 = state.slice171 ^ state.slice119;
      // slice46 is written only here; its one read above, when slice145 was updated, used the
      // caller's value. The following terms mask with slice46 and then with slice86.
      state.slice46 = state.slice119 ^ state.slice46;
      state.slice173 = state.slice173 & ~state.slice46;
      state.slice173 = state.slice72 ^ state.slice173;
      state.slice119 = state.slice131 & state.slice46;
      state.slice119 = state.slice83 ^ state.slice119;
      state.slice119 = state.slice86 & ~state.slice119;
      state.slice56 = state.slice46 | state.slice56;
      state.slice81 = state.slice46 & ~state.slice81;
      state.slice81 = state.slice94 ^ state.slice81;
      // slice131 still holds slice159 & ~slice8 from the slice8 group, so this keeps lanes where
      // slice159 and slice46 are set and slice8 is clear.
      state.slice131 = state.slice131 & state.slice46;
      state.slice131 = state.slice185 ^ state.slice131;
      state.slice119 = state.slice131 ^ state.slice119;
      state.slice131 = state.slice172 & ~state.slice46;
      state.slice131 = state.slice172 ^ state.slice131;
      state.slice131 = state.slice86 & ~state.slice131;
      state.slice131 = state.slice81 ^ state.slice131;
      state.slice158 = state.slice46 & ~state.slice158;
      state.slice158 = state.slice72 ^ state.slice158;
      state.slice83 = state.slice46 & ~state.slice83;
      state.slice83 = state.slice127 ^ state.slice83;
      state.slice83 = state.slice86 & ~state.slice83;
      state.slice83 = state.slice56 ^ state.slice83;
      state.slice172 = state.slice46 & ~state.slice172;
      state.slice172 = state.slice76 ^ state.slice172;
      state.slice172 = state.slice86 & ~state.slice172;
      state.slice172 = state.slice173 ^ state.slice172;
      state.slice97 = state.slice97 ^ state.slice46;
      state.slice173 = state.slice46 & ~state.slice10;
      state.slice173 = state.slice76 ^ state.slice173;
      state.slice173 = state.slice173 & state.slice86;
      state.slice173 = state.slice97 ^ state.slice173;
      state.slice10 = state.slice46 | state.slice10;
      state.slice10 = state.slice72 ^ state.slice10;
      state.slice10 = state.slice86 & ~state.slice10;
      state.slice72 = state.slice8 | state.slice46;
      state.slice58 = state.slice58 & state.slice46;
      state.slice58 = state.slice183 ^ state.slice58;
      state.slice58 = state.slice86 & ~state.slice58;
      state.slice58 = state.slice158 ^ state.slice58;
      state.slice158 = state.slice46 & ~state.slice8;
      state.slice60 = state.slice60 & state.slice46;
      state.slice60 = state.slice8 ^ state.slice60;
      state.slice10 = state.slice60 ^ state.slice10;
      state.slice60 = state.slice46 & ~state.slice8;
      state.slice175 = state.slice117 & state.slice175;
      state.slice175 = state.slice136 ^ state.slice175;
      state.slice93 = state.slice175 ^ state.slice93;
      state.slice93 = state.slice93 & ~state.slice161;
      state.slice64 = state.slice117 & ~state.slice64;
      state.slice64 = state.slice167 ^ state.slice64;
      state.slice168 = state.slice64 ^ state.slice168;
      state.slice93 = state.slice168 ^ state.slice93;
      // slice32 here is the value written when the slice32 chain finished, not the temporary it
      // becomes right after; this XOR must stay above that reuse.
      state.slice93 = state.slice93 ^ state.slice32;
      // slice122 is written only here, after all its reads as a mask, so none of those reads see
      // this value.
      state.slice122 = state.slice32 & ~state.slice122;
      state.slice122 = state.slice102 ^ state.slice122;
      state.slice114 = state.slice122 ^ state.slice114;
      state.slice71 = state.slice114 ^ state.slice71;
      state.slice95 = state.slice71 ^ state.slice95;
      // slice115 is written only here and then paired with slice48, slice134 and slice63, with
      // slice89 and slice112 as masks. The results end in slice5, slice21, slice22 and slice1.
      state.slice115 = state.slice95 ^ state.slice115;
      state.slice95 = state.slice48 & ~state.slice115;
      state.slice71 = state.slice134 & state.slice95;
      state.slice114 = state.slice115 & state.slice48;
      state.slice102 = state.slice134 & state.slice114;
      state.slice102 = state.slice95 ^ state.slice102;
      state.slice102 = state.slice63 | state.slice102;
      state.slice95 = state.slice48 | state.slice115;
      state.slice95 = state.slice134 & ~state.slice95;
      state.slice95 = state.slice95 & state.slice63;
      state.slice95 = state.slice100 ^ state.slice95;
      state.slice100 = state.slice115 & ~state.slice48;
      state.slice32 = state.slice134 & state.slice100;
      state.slice32 = state.slice100 ^ state.slice32;
      state.slice32 = state.slice32 & state.slice63;
      state.slice71 = state.slice100 ^ state.slice71;
      state.slice168 = state.slice63 | state.slice71;
      state.slice71 = state.slice71 & state.slice63;
      state.slice100 = state.slice48 | state.slice100;
      state.slice64 = state.slice134 & state.slice100;
      state.slice64 = state.slice114 ^ state.slice64;
      state.slice71 = state.slice64 ^ state.slice71;
      state.slice100 = state.slice100 ^ state.slice134;
      state.slice100 = state.slice63 & state.slice100;
      state.slice100 = state.slice142 ^ state.slice100;
      state.slice100 = state.slice89 & ~state.slice100;
      state.slice142 = state.slice115 & ~state.slice63;
      state.slice142 = state.slice148 ^ state.slice142;
      state.slice142 = state.slice89 & ~state.slice142;
      state.slice142 = state.slice71 ^ state.slice142;
      state.slice142 = state.slice142 & ~state.slice112;
      state.slice71 = state.slice115 ^ state.slice48;
      state.slice144 = state.slice71 ^ state.slice144;
      state.slice144 = state.slice89 & state.slice144;
      state.slice144 = state.slice95 ^ state.slice144;
      state.slice95 = state.slice134 & ~state.slice71;
      state.slice95 = state.slice48 ^ state.slice95;
      state.slice148 = state.slice63 | state.slice95;
      state.slice95 = state.slice63 | state.slice95;
      state.slice64 = state.slice134 & ~state.slice71;
      state.slice64 = state.slice115 ^ state.slice64;
      state.slice95 = state.slice64 ^ state.slice95;
      state.slice95 = state.slice89 & ~state.slice95;
      state.slice95 = state.slice168 ^ state.slice95;
      state.slice95 = state.slice95 & ~state.slice112;
      state.slice168 = state.slice134 & ~state.slice71;
      state.slice168 = state.slice63 | state.slice168;
      state.slice114 = state.slice134 & ~state.slice115;
      state.slice114 = state.slice71 ^ state.slice114;
      state.slice114 = state.slice114 ^ state.slice63;
      state.slice138 = state.slice115 ^ state.slice138;
      state.slice102 = state.slice138 ^ state.slice102;
      state.slice23 = state.slice102 ^ state.slice23;
      state.slice95 = state.slice23 ^ state.slice95;
      // slice5 is written only here. Its earlier reads in the slice18 section used the caller's
      // value, and the AND-NOT on slice7 just below uses the new one.
      state.slice5 = state.slice95 ^ state.slice5;
      state.slice7 = state.slice7 & ~state.slice5;
      state.slice95 = state.slice89 & state.slice138;
      state.slice95 = state.slice114 ^ state.slice95;
      state.slice142 = state.slice95 ^ state.slice142;
      // slice21 is written only here and paired with slice46 and slice8. With slice21=1010 and
      // slice46=1100, slice114 is 0010 and slice167 is 1110, the OR of the two.
      state.slice21 = state.slice142 ^ state.slice21;
      state.slice142 = state.slice21 ^ state.slice46;
      state.slice95 = state.slice8 | state.slice21;
      state.slice95 = state.slice142 ^ state.slice95;
      state.slice114 = state.slice21 & ~state.slice46;
      state.slice23 = state.slice114 & ~state.slice8;
      state.slice102 = state.slice114 & ~state.slice8;
      state.slice167 = state.slice46 | state.slice114;
      state.slice175 = state.slice167 & ~state.slice8;
      state.slice136 = state.slice167 & ~state.slice8;
      state.slice136 = state.slice46 ^ state.slice136;
      state.slice60 = state.slice114 ^ state.slice60;
      state.slice183 = state.slice114 & ~state.slice8;
      state.slice183 = state.slice46 ^ state.slice183;
      state.slice97 = state.slice21 | state.slice46;
      state.slice72 = state.slice97 ^ state.slice72;
      state.slice97 = state.slice21 & ~state.slice8;
      state.slice56 = state.slice46 & ~state.slice21;
      state.slice102 = state.slice56 ^ state.slice102;
      // slice56 is slice46 & ~slice21, so removing it from slice46 leaves slice46 & slice21. With
      // slice46=1100 and slice21=1010, slice56 is 0100 and slice127 is 1000.
      state.slice127 = state.slice46 & ~state.slice56;
      state.slice175 = state.slice127 ^ state.slice175;
      state.slice81 = state.slice8 | state.slice127;
      state.slice81 = state.slice56 ^ state.slice81;
      state.slice185 = state.slice56 & ~state.slice8;
      state.slice185 = state.slice167 ^ state.slice185;
      // slice167 has been read by slice175, slice136 and slice185, so it can now take slice56 ^
      // slice8.
      state.slice167 = state.slice56 ^ state.slice8;
      state.slice94 = state.slice21 & ~state.slice8;
      state.slice94 = state.slice21 ^ state.slice94;
      state.slice171 = state.slice21 & state.slice46;
      state.slice171 = state.slice171 & ~state.slice8;
      state.slice171 = state.slice127 ^ state.slice171;
      state.slice148 = state.slice138 ^ state.slice148;
      state.slice148 = state.slice89 & state.slice148;
      state.slice168 = state.slice138 ^ state.slice168;
      state.slice148 = state.slice168 ^ state.slice148;
      state.slice148 = state.slice148 | state.slice112;
      state.slice148 = state.slice144 ^ state.slice148;
      state.slice22 = state.slice148 ^ state.slice22;
      state.slice148 = state.slice134 & state.slice115;
      state.slice148 = state.slice71 ^ state.slice148;
      state.slice71 = state.slice63 & state.slice148;
      state.slice71 = state.slice138 ^ state.slice71;
      state.slice100 = state.slice71 ^ state.slice100;
      state.slice148 = state.slice63 & ~state.slice148;
      state.slice148 = state.slice64 ^ state.slice148;
      state.slice148 = state.slice89 & state.slice148;
      state.slice148 = state.slice32 ^ state.slice148;
      state.slice148 = state.slice112 | state.slice148;
      state.slice148 = state.slice100 ^ state.slice148;
      // slice1 is written only here and then paired with slice11 and with slice180, slice181,
      // slice186 and slice139 from the slice42 group, masked by slice28 and slice124.
      state.slice1 = state.slice148 ^ state.slice1;
      // (slice1 & slice11) ^ slice11 equals slice11 & ~slice1; the next step keeps lanes of
      // slice28 where that result is clear. With slice1=1010 and slice11=1100 the AND is 1000 and
      // the XOR is 0100.
      state.slice148 = state.slice1 & state.slice11;
      state.slice148 = state.slice11 ^ state.slice148;
      state.slice148 = state.slice28 & ~state.slice148;
      state.slice100 = state.slice1 & state.slice180;
      state.slice100 = state.slice11 ^ state.slice100;
      state.slice32 = state.slice28 & ~state.slice100;
      state.slice100 = state.slice28 & ~state.slice100;
      state.slice64 = state.slice11 ^ state.slice1;
      state.slice64 = state.slice28 & ~state.slice64;
      state.slice71 = state.slice1 & state.slice139;
      state.slice71 = state.slice139 ^ state.slice71;
      state.slice138 = state.slice28 & ~state.slice1;
      state.slice144 = state.slice1 & state.slice11;
      state.slice144 = state.slice186 ^ state.slice144;
      state.slice144 = state.slice28 & ~state.slice144;
      state.slice168 = state.slice1 & ~state.slice180;
      state.slice168 = state.slice181 ^ state.slice168;
      state.slice138 = state.slice168 ^ state.slice138;
      state.slice148 = state.slice168 ^ state.slice148;
      state.slice148 = state.slice148 & ~state.slice124;
      state.slice168 = state.slice1 & ~state.slice11;
      state.slice168 = state.slice181 ^ state.slice168;
      state.slice168 = state.slice28 & state.slice168;
      state.slice127 = state.slice1 & state.slice181;
      state.slice127 = state.slice181 ^ state.slice127;
      state.slice174 = state.slice1 & ~state.slice181;
      state.slice174 = state.slice42 ^ state.slice174;
      state.slice64 = state.slice174 ^ state.slice64;
      state.slice64 = state.slice64 & ~state.slice124;
      // slice68 still holds slice11 | slice42, so this keeps lanes of slice1 where both are clear,
      // removes lanes where slice28 is set, forces slice124's lanes to 1 and XORs in slice138.
      state.slice68 = state.slice1 & ~state.slice68;
      state.slice68 = state.slice68 & ~state.slice28;
      state.slice68 = state.slice124 | state.slice68;
      state.slice68 = state.slice138 ^ state.slice68;
      state.slice138 = state.slice1 & state.slice42;
      state.slice138 = state.slice186 ^ state.slice138;
      state.slice138 = state.slice28 & ~state.slice138;
      state.slice174 = state.slice1 & state.slice11;
      state.slice174 = state.slice28 & ~state.slice174;
      state.slice174 = state.slice71 ^ state.slice174;
      state.slice174 = state.slice174 & ~state.slice124;
      state.slice177 = state.slice1 & ~state.slice181;
      state.slice177 = state.slice11 ^ state.slice177;
      // The last two steps finish the chain: slice20, which holds slice28 & ~slice180, takes
      // slice177's term, and that result is folded into slice74, which was built from slice28,
      // slice186, slice42 and slice124.
      state.slice20 = state.slice177 ^ state.slice20;
      state.slice74 = state.slice20 ^ state.slice74;
   }
}
