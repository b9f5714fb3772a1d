/*
 * Holds two fixed tables of integers: over four hundred named int constants, all between 0x00 and
 * 0x49, and over a hundred named int arrays of large integers. Nothing here computes anything. The
 * static initializer gives every field its one value when the class is first initialized, and
 * after that callers only read. The two kinds of field are not linked in this code. Many int
 * constants share a value, so a value alone never identifies a name. Every array lists its entries
 * in strictly rising order, with no repeats.
 */
package app.resources.ids;

/**
 * Declared abstract, so `new AttributeIds()` does not compile, though a subclass could still be
 * written. Every member is static and is reached as AttributeIds.NAME. None of the fields is a
 * compile-time constant, so the first read of any one of them, even a single int, runs the whole
 * static block and builds every array.
 */
public abstract class AttributeIds {

    /**
     * Each int field is a blank final: it has no initializer and gets its one value in the static
     * block. The compiler checks that each is assigned exactly once there. Adding a field without
     * an assignment, or assigning one twice, fails to compile. Because the value is not a constant
     * expression in the declaration, a field like this cannot be used as a case label in a switch
     * statement.
     */
    public static final int ATTR_A1;
    public static final int ATTR_A2;
    public static final int ATTR_A4;
    /**
     * A5 gets 0x04, and so do B4, C2, G0, K, J3 and N2. Two of these constants being equal says
     * nothing about them being the same name, so compare names, not values, whenever the
     * distinction matters.
     */
    public static final int ATTR_A5;
    public static final int ATTR_A6;
    public static final int ATTR_A7;
    public static final int ATTR_A8;
    public static final int ATTR_A9;
    public static final int ATTR_B1;
    public static final int ATTR_B2;
    public static final int ATTR_B4;
    public static final int ATTR_B6;
    public static final int ATTR_B7;
    public static final int ATTR_B8;
    public static final int ATTR_B9;
    /**
     * C0 is 0x00, the lowest value in the table. The names ending in 0 from C0 to X0 climb by one,
     * from 0x00 to 0x15. Y0 then jumps to 0x17, the same value as d0, while a0 restarts at 0x14,
     * the same as W0.
     */
    public static final int ATTR_C0;
    public static final int ATTR_C1;
    public static final int ATTR_C2;
    public static final int ATTR_C4;
    public static final int ATTR_C6;
    public static final int ATTR_C7;
    public static final int ATTR_C8;
    public static final int ATTR_C9;
    public static final int ATTR_D0;
    public static final int ATTR_D1;
    public static final int ATTR_D2;
    public static final int ATTR_D4;
    public static final int ATTR_D7;
    public static final int ATTR_D8;
    public static final int ATTR_D9;
    public static final int ATTR_E0;
    public static final int ATTR_E1;
    public static final int ATTR_E2;
    public static final int ATTR_E4;
    /**
     * E6 is 0x00, the same as C0, F3, G, G2, H9 and many others. Code that treats zero as "not
     * set" cannot tell these constants from an unset value.
     */
    public static final int ATTR_E6;
    public static final int ATTR_E7;
    public static final int ATTR_E8;
    public static final int ATTR_E9;
    public static final int ATTR_F0;
    public static final int ATTR_F1;
    public static final int ATTR_F3;
    public static final int ATTR_F4;
    public static final int ATTR_F6;
    public static final int ATTR_F7;
    public static final int ATTR_F8;
    public static final int ATTR_F9;
    /**
     * The names made of one capital letter rise together: G is 0x00, H is 0x01, and so on up to Z
     * at 0x13. The lowercase single letters restart at zero: l to t run from 0x00 to 0x08, and w,
     * x and y hold 0x00 to 0x02.
     */
    public static final int ATTR_G;
    public static final int ATTR_G0;
    public static final int ATTR_G1;
    public static final int ATTR_G2;
    public static final int ATTR_G3;
    public static final int ATTR_G4;
    public static final int ATTR_G6;
    public static final int ATTR_G7;
    public static final int ATTR_G8;
    public static final int ATTR_H;
    public static final int ATTR_H0;
    public static final int ATTR_H1;
    public static final int ATTR_H2;
    public static final int ATTR_H3;
    public static final int ATTR_H6;
    public static final int ATTR_H7;
    public static final int ATTR_H8;
    /**
     * H9, I9 and J9 hold 0x00, 0x01 and 0x02, while A9 to F9 hold 0x44 to 0x49. A shared suffix
     * does not place constants in one range.
     */
    public static final int ATTR_H9;
    public static final int ATTR_I;
    public static final int ATTR_I0;
    public static final int ATTR_I1;
    public static final int ATTR_I3;
    public static final int ATTR_I4;
    public static final int ATTR_I6;
    public static final int ATTR_I7;
    public static final int ATTR_I8;
    public static final int ATTR_I9;
    public static final int ATTR_J;
    public static final int ATTR_J0;
    public static final int ATTR_J1;
    public static final int ATTR_J2;
    public static final int ATTR_J3;
    public static final int ATTR_J4;
    public static final int ATTR_J6;
    public static final int ATTR_J7;
    public static final int ATTR_J8;
    public static final int ATTR_J9;
    public static final int ATTR_K;
    public static final int ATTR_K0;
    public static final int ATTR_K1;
    public static final int ATTR_K2;
    public static final int ATTR_K3;
    public static final int ATTR_K4;
    public static final int ATTR_K6;
    public static final int ATTR_K7;
    public static final int ATTR_K8;
    public static final int ATTR_L;
    public static final int ATTR_L0;
    public static final int ATTR_L1;
    public static final int ATTR_L2;
    public static final int ATTR_L3;
    public static final int ATTR_L4;
    public static final int ATTR_L6;
    public static final int ATTR_L7;
    public static final int ATTR_L8;
    public static final int ATTR_M;
    public static final int ATTR_M0;
    public static final int ATTR_M1;
    public static final int ATTR_M2;
    public static final int ATTR_M4;
    public static final int ATTR_M6;
    public static final int ATTR_M7;
    public static final int ATTR_M8;
    public static final int ATTR_N;
    public static final int ATTR_N0;
    public static final int ATTR_N1;
    public static final int ATTR_N2;
    public static final int ATTR_N3;
    public static final int ATTR_N4;
    public static final int ATTR_N6;
    public static final int ATTR_N7;
    public static final int ATTR_N8;
    public static final int ATTR_O;
    public static final int ATTR_O0;
    public static final int ATTR_O1;
    public static final int ATTR_O2;
    public static final int ATTR_O3;
    public static final int ATTR_O4;
    public static final int ATTR_O7;
    public static final int ATTR_O8;
    public static final int ATTR_P;
    public static final int ATTR_P0;
    public static final int ATTR_P1;
    public static final int ATTR_P2;
    public static final int ATTR_P3;
    public static final int ATTR_P4;
    public static final int ATTR_P7;
    public static final int ATTR_P8;
    public static final int ATTR_Q;
    public static final int ATTR_Q0;
    public static final int ATTR_Q1;
    public static final int ATTR_Q2;
    public static final int ATTR_Q3;
    public static final int ATTR_Q4;
    public static final int ATTR_Q6;
    public static final int ATTR_Q7;
    public static final int ATTR_Q8;
    public static final int ATTR_R;
    public static final int ATTR_R0;
    public static final int ATTR_R1;
    public static final int ATTR_R2;
    public static final int ATTR_R3;
    public static final int ATTR_R4;
    public static final int ATTR_R6;
    public static final int ATTR_R7;
    public static final int ATTR_R8;
    public static final int ATTR_S;
    public static final int ATTR_S0;
    /**
     * The names ending in 1 run from A1 (0x14) up to R1 (0x25) by steps of one, then S1 skips to
     * 0x27, and W1 to Z1 restart at 0x00 to 0x03. No rule ties a name to its number, so each value
     * must be read from its assignment.
     */
    public static final int ATTR_S1;
    public static final int ATTR_S2;
    public static final int ATTR_S3;
    public static final int ATTR_S6;
    public static final int ATTR_S7;
    public static final int ATTR_S8;
    public static final int ATTR_T;
    public static final int ATTR_T0;
    public static final int ATTR_T1;
    public static final int ATTR_T2;
    public static final int ATTR_T3;
    public static final int ATTR_T4;
    public static final int ATTR_T6;
    public static final int ATTR_T7;
    public static final int ATTR_T8;
    public static final int ATTR_U;
    public static final int ATTR_U0;
    public static final int ATTR_U1;
    public static final int ATTR_U2;
    public static final int ATTR_U3;
    public static final int ATTR_U4;
    /**
     * U5 is 0x00, and so are Y5, g5, j5, n5, r5 and w5. The suffix-5 constants hold small values
     * except A5 (0x04) and a5 to c5 (0x08 to 0x0a).
     */
    public static final int ATTR_U5;
    public static final int ATTR_U6;
    public static final int ATTR_U7;
    public static final int ATTR_U8;
    public static final int ATTR_V;
    public static final int ATTR_V0;
    public static final int ATTR_V2;
    public static final int ATTR_V3;
    public static final int ATTR_V4;
    public static final int ATTR_V8;
    public static final int ATTR_W;
    public static final int ATTR_W0;
    public static final int ATTR_W1;
    public static final int ATTR_W2;
    public static final int ATTR_W3;
    public static final int ATTR_W4;
    public static final int ATTR_W7;
    public static final int ATTR_W8;
    public static final int ATTR_X;
    public static final int ATTR_X0;
    public static final int ATTR_X1;
    public static final int ATTR_X2;
    public static final int ATTR_X3;
    public static final int ATTR_X4;
    public static final int ATTR_X7;
    public static final int ATTR_X8;
    public static final int ATTR_Y;
    public static final int ATTR_Y0;
    public static final int ATTR_Y1;
    public static final int ATTR_Y3;
    public static final int ATTR_Y4;
    public static final int ATTR_Y5;
    public static final int ATTR_Y6;
    public static final int ATTR_Y7;
    public static final int ATTR_Y8;
    public static final int ATTR_Z;
    public static final int ATTR_Z1;
    public static final int ATTR_Z2;
    public static final int ATTR_Z3;
    public static final int ATTR_Z4;
    public static final int ATTR_Z6;
    public static final int ATTR_Z7;
    public static final int ATTR_Z8;
    /**
     * a0 is 0x14, the same value as A1, G8, O7, W0 and f4. Six names share it, so a reverse lookup
     * from 0x14 to a name has no single answer.
     */
    public static final int ATTR_a0;
    public static final int ATTR_a2;
    public static final int ATTR_a4;
    public static final int ATTR_a5;
    public static final int ATTR_a7;
    public static final int ATTR_a8;
    public static final int ATTR_a9;
    public static final int ATTR_b0;
    public static final int ATTR_b2;
    public static final int ATTR_b3;
    public static final int ATTR_b4;
    public static final int ATTR_b5;
    public static final int ATTR_b6;
    public static final int ATTR_b7;
    public static final int ATTR_b8;
    public static final int ATTR_b9;
    public static final int ATTR_c0;
    public static final int ATTR_c1;
    public static final int ATTR_c2;
    public static final int ATTR_c3;
    public static final int ATTR_c4;
    public static final int ATTR_c5;
    public static final int ATTR_c7;
    public static final int ATTR_c8;
    public static final int ATTR_c9;
    public static final int ATTR_d0;
    public static final int ATTR_d4;
    public static final int ATTR_d6;
    public static final int ATTR_d7;
    public static final int ATTR_d8;
    public static final int ATTR_d9;
    public static final int ATTR_e0;
    public static final int ATTR_e1;
    public static final int ATTR_e4;
    public static final int ATTR_e6;
    public static final int ATTR_e7;
    public static final int ATTR_e8;
    public static final int ATTR_e9;
    public static final int ATTR_f0;
    public static final int ATTR_f2;
    public static final int ATTR_f4;
    public static final int ATTR_f6;
    public static final int ATTR_f7;
    public static final int ATTR_f8;
    public static final int ATTR_f9;
    public static final int ATTR_g0;
    public static final int ATTR_g2;
    public static final int ATTR_g3;
    public static final int ATTR_g4;
    public static final int ATTR_g5;
    public static final int ATTR_g6;
    public static final int ATTR_g7;
    public static final int ATTR_g8;
    public static final int ATTR_g9;
    public static final int ATTR_h1;
    public static final int ATTR_h3;
    public static final int ATTR_h5;
    public static final int ATTR_h6;
    public static final int ATTR_h7;
    public static final int ATTR_h8;
    public static final int ATTR_h9;
    public static final int ATTR_i1;
    public static final int ATTR_i2;
    public static final int ATTR_i3;
    public static final int ATTR_i4;
    public static final int ATTR_i6;
    public static final int ATTR_i8;
    public static final int ATTR_i9;
    public static final int ATTR_j0;
    public static final int ATTR_j1;
    public static final int ATTR_j2;
    public static final int ATTR_j4;
    public static final int ATTR_j5;
    public static final int ATTR_j6;
    public static final int ATTR_j9;
    public static final int ATTR_k0;
    public static final int ATTR_k1;
    public static final int ATTR_k2;
    public static final int ATTR_k4;
    public static final int ATTR_k5;
    public static final int ATTR_k6;
    public static final int ATTR_k8;
    public static final int ATTR_k9;
    /**
     * l is 0x00 while L is 0x05. Java names are case-sensitive, so names that differ only in case
     * are separate fields with unrelated values.
     */
    public static final int ATTR_l;
    public static final int ATTR_l0;
    public static final int ATTR_l1;
    public static final int ATTR_l4;
    public static final int ATTR_l6;
    public static final int ATTR_l9;
    public static final int ATTR_m;
    public static final int ATTR_m0;
    public static final int ATTR_m1;
    public static final int ATTR_m6;
    public static final int ATTR_m8;
    public static final int ATTR_m9;
    public static final int ATTR_n;
    public static final int ATTR_n0;
    public static final int ATTR_n1;
    public static final int ATTR_n4;
    public static final int ATTR_n5;
    public static final int ATTR_n6;
    public static final int ATTR_n8;
    public static final int ATTR_n9;
    public static final int ATTR_o;
    public static final int ATTR_o0;
    public static final int ATTR_o1;
    public static final int ATTR_o4;
    public static final int ATTR_o5;
    public static final int ATTR_o6;
    public static final int ATTR_o8;
    public static final int ATTR_o9;
    public static final int ATTR_p;
    public static final int ATTR_p0;
    public static final int ATTR_p1;
    public static final int ATTR_p3;
    public static final int ATTR_p4;
    public static final int ATTR_p5;
    public static final int ATTR_p6;
    public static final int ATTR_p8;
    public static final int ATTR_p9;
    public static final int ATTR_q;
    public static final int ATTR_q0;
    public static final int ATTR_q1;
    public static final int ATTR_q3;
    public static final int ATTR_q4;
    public static final int ATTR_q7;
    public static final int ATTR_q8;
    public static final int ATTR_q9;
    public static final int ATTR_r;
    public static final int ATTR_r0;
    public static final int ATTR_r1;
    public static final int ATTR_r3;
    public static final int ATTR_r4;
    public static final int ATTR_r5;
    public static final int ATTR_r6;
    public static final int ATTR_r7;
    public static final int ATTR_r8;
    public static final int ATTR_r9;
    public static final int ATTR_s;
    public static final int ATTR_s0;
    public static final int ATTR_s1;
    public static final int ATTR_s4;
    public static final int ATTR_s5;
    public static final int ATTR_s6;
    public static final int ATTR_s7;
    public static final int ATTR_s8;
    public static final int ATTR_s9;
    public static final int ATTR_t;
    public static final int ATTR_t0;
    public static final int ATTR_t1;
    public static final int ATTR_t4;
    public static final int ATTR_t5;
    public static final int ATTR_t6;
    public static final int ATTR_t8;
    public static final int ATTR_t9;
    public static final int ATTR_u0;
    public static final int ATTR_u1;
    public static final int ATTR_u4;
    public static final int ATTR_u6;
    public static final int ATTR_u7;
    public static final int ATTR_u8;
    public static final int ATTR_u9;
    public static final int ATTR_v0;
    public static final int ATTR_v1;
    public static final int ATTR_v4;
    public static final int ATTR_v6;
    public static final int ATTR_v7;
    public static final int ATTR_v8;
    public static final int ATTR_v9;
    public static final int ATTR_w;
    public static final int ATTR_w0;
    public static final int ATTR_w1;
    public static final int ATTR_w5;
    public static final int ATTR_w6;
    public static final int ATTR_w7;
    public static final int ATTR_w8;
    /**
     * w9 is 0x40 while v9 is 0x3d. No int constant in the class holds 0x3e or 0x3f, so the values
     * are not gap-free, and code must not assume every number up to the maximum has a name.
     */
    public static final int ATTR_w9;
    public static final int ATTR_x;
    public static final int ATTR_x0;
    public static final int ATTR_x1;
    public static final int ATTR_x4;
    public static final int ATTR_x5;
    public static final int ATTR_x6;
    public static final int ATTR_x7;
    public static final int ATTR_x8;
    public static final int ATTR_x9;
    public static final int ATTR_y;
    public static final int ATTR_y0;
    public static final int ATTR_y1;
    public static final int ATTR_y4;
    public static final int ATTR_y5;
    public static final int ATTR_y6;
    public static final int ATTR_y7;
    public static final int ATTR_y8;
    public static final int ATTR_y9;
    public static final int ATTR_z0;
    public static final int ATTR_z1;
    public static final int ATTR_z2;
    public static final int ATTR_z4;
    public static final int ATTR_z5;
    public static final int ATTR_z6;
    public static final int ATTR_z7;
    public static final int ATTR_z8;
    /**
     * z9 is 0x43. The lowercase names a9 (0x28) to z9, followed by the capitals A9 (0x44) to F9
     * (0x49), form the highest values in the table. 0x49, which is 73, is the largest int constant
     * here.
     */
    public static final int ATTR_z9;
    // attributes
    public static final int[] ATTRS_a;
    /**
     * Each array field is final, so its reference is fixed once the static block runs, but its
     * elements can still be written. Every reader gets the same array object, so a write through
     * any reference changes the array for every other reader.
     */
    public static final int[] ATTRS_b;
    public static final int[] ATTRS_c;
    /**
     * ATTRS_d is given a zero-length array, not null, so reading its length gives 0 instead of
     * throwing a NullPointerException.
     */
    public static final int[] ATTRS_d;
    public static final int[] ATTRS_e;
    public static final int[] ATTRS_f;
    public static final int[] ATTRS_g;
    /**
     * ATTRS_h is given the same six values as ATTRS_k7 but as its own array literal, so the two
     * stay separate objects.
     */
    public static final int[] ATTRS_h;
    public static final int[] ATTRS_i;
    public static final int[] ATTRS_j;
    public static final int[] ATTRS_k;
    public static final int[] ATTRS_u;
    public static final int[] ATTRS_v;
    /**
     * ATTRS_z, like ATTRS_d, holds an empty array rather than null.
     */
    public static final int[] ATTRS_z;
    public static final int[] ATTRS_A;
    public static final int[] ATTRS_B;
    public static final int[] ATTRS_C;
    public static final int[] ATTRS_D;
    /**
     * ATTRS_E holds the largest array of the set, 127 entries.
     */
    public static final int[] ATTRS_E;
    public static final int[] ATTRS_F;
    public static final int[] ATTRS_h0;
    public static final int[] ATTRS_i0;
    public static final int[] ATTRS_A0;
    public static final int[] ATTRS_B0;
    public static final int[] ATTRS_Z0;
    public static final int[] ATTRS_a1;
    public static final int[] ATTRS_b1;
    public static final int[] ATTRS_d1;
    public static final int[] ATTRS_f1;
    public static final int[] ATTRS_g1;
    public static final int[] ATTRS_V1;
    public static final int[] ATTRS_d2;
    public static final int[] ATTRS_e2;
    public static final int[] ATTRS_h2;
    public static final int[] ATTRS_l2;
    public static final int[] ATTRS_m2;
    public static final int[] ATTRS_n2;
    public static final int[] ATTRS_o2;
    public static final int[] ATTRS_p2;
    public static final int[] ATTRS_q2;
    public static final int[] ATTRS_r2;
    public static final int[] ATTRS_s2;
    public static final int[] ATTRS_t2;
    public static final int[] ATTRS_u2;
    public static final int[] ATTRS_v2;
    public static final int[] ATTRS_w2;
    public static final int[] ATTRS_x2;
    public static final int[] ATTRS_y2;
    public static final int[] ATTRS_F2;
    public static final int[] ATTRS_I2;
    public static final int[] ATTRS_Y2;
    public static final int[] ATTRS_a3;
    public static final int[] ATTRS_d3;
    public static final int[] ATTRS_e3;
    public static final int[] ATTRS_f3;
    public static final int[] ATTRS_j3;
    public static final int[] ATTRS_k3;
    public static final int[] ATTRS_l3;
    public static final int[] ATTRS_m3;
    public static final int[] ATTRS_n3;
    public static final int[] ATTRS_o3;
    public static final int[] ATTRS_s3;
    public static final int[] ATTRS_t3;
    public static final int[] ATTRS_u3;
    public static final int[] ATTRS_v3;
    public static final int[] ATTRS_w3;
    public static final int[] ATTRS_x3;
    public static final int[] ATTRS_y3;
    public static final int[] ATTRS_z3;
    public static final int[] ATTRS_A3;
    public static final int[] ATTRS_B3;
    public static final int[] ATTRS_C3;
    public static final int[] ATTRS_D3;
    public static final int[] ATTRS_E3;
    public static final int[] ATTRS_M3;
    public static final int[] ATTRS_h4;
    public static final int[] ATTRS_m4;
    public static final int[] ATTRS_w4;
    public static final int[] ATTRS_H4;
    public static final int[] ATTRS_S4;
    public static final int[] ATTRS_d5;
    public static final int[] ATTRS_e5;
    public static final int[] ATTRS_f5;
    public static final int[] ATTRS_i5;
    public static final int[] ATTRS_l5;
    public static final int[] ATTRS_m5;
    public static final int[] ATTRS_q5;
    public static final int[] ATTRS_u5;
    public static final int[] ATTRS_v5;
    public static final int[] ATTRS_B5;
    public static final int[] ATTRS_C5;
    public static final int[] ATTRS_D5;
    public static final int[] ATTRS_E5;
    public static final int[] ATTRS_F5;
    public static final int[] ATTRS_G5;
    public static final int[] ATTRS_H5;
    public static final int[] ATTRS_I5;
    public static final int[] ATTRS_J5;
    public static final int[] ATTRS_K5;
    public static final int[] ATTRS_L5;
    public static final int[] ATTRS_M5;
    public static final int[] ATTRS_N5;
    public static final int[] ATTRS_O5;
    public static final int[] ATTRS_P5;
    public static final int[] ATTRS_Q5;
    public static final int[] ATTRS_R5;
    public static final int[] ATTRS_S5;
    public static final int[] ATTRS_T5;
    public static final int[] ATTRS_V5;
    public static final int[] ATTRS_W5;
    public static final int[] ATTRS_X5;
    public static final int[] ATTRS_Z5;
    public static final int[] ATTRS_a6;
    public static final int[] ATTRS_c6;
    public static final int[] ATTRS_q6;
    public static final int[] ATTRS_D6;
    public static final int[] ATTRS_O6;
    public static final int[] ATTRS_P6;
    public static final int[] ATTRS_V6;
    public static final int[] ATTRS_W6;
    public static final int[] ATTRS_X6;
    public static final int[] ATTRS_i7;
    public static final int[] ATTRS_j7;
    public static final int[] ATTRS_k7;
    public static final int[] ATTRS_l7;
    public static final int[] ATTRS_m7;
    public static final int[] ATTRS_n7;
    public static final int[] ATTRS_o7;
    public static final int[] ATTRS_p7;
    public static final int[] ATTRS_t7;
    public static final int[] ATTRS_V7;
    public static final int[] ATTRS_j8;
    public static final int[] ATTRS_l8;
    public static final int[] ATTRS_G9;
    public static final int[] ATTRS_K9;
    public static final int[] ATTRS_L9;
    public static final int[] ATTRS_M9;
    public static final int[] ATTRS_N9;
    public static final int[] ATTRS_O9;
    public static final int[] ATTRS_P9;
    public static final int[] ATTRS_Q9;
    public static final int[] ATTRS_R9;
    /**
     * ATTRS_S9 is the last field declared and the last one assigned in the static block. After its
     * assignment, class initialization finishes.
     */
    public static final int[] ATTRS_S9;

    static {
        // Runs once, while the JVM initializes the class. The JVM's class-initialization lock
        // makes every assignment here visible to any thread that reads a field afterwards. Readers
        // in other classes fetch each value at run time rather than copying it in when they
        // compile, so changing a number here takes effect for them without recompiling them.
        ATTR_A1 = 0x14;
        ATTR_A2 = 0x02;
        ATTR_A4 = 0x03;
        ATTR_A5 = 0x04;
        ATTR_A6 = 0x11;
        ATTR_A7 = 0x06;
        ATTR_A8 = 0x0e;
        ATTR_A9 = 0x44;
        ATTR_B1 = 0x15;
        ATTR_B2 = 0x03;
        ATTR_B4 = 0x04;
        ATTR_B6 = 0x18;
        ATTR_B7 = 0x07;
        ATTR_B8 = 0x0f;
        ATTR_B9 = 0x45;
        ATTR_C0 = 0x00;
        ATTR_C1 = 0x16;
        ATTR_C2 = 0x04;
        ATTR_C4 = 0x05;
        ATTR_C6 = 0x1b;
        ATTR_C7 = 0x08;
        ATTR_C8 = 0x10;
        ATTR_C9 = 0x46;
        ATTR_D0 = 0x01;
        ATTR_D1 = 0x17;
        ATTR_D2 = 0x05;
        ATTR_D4 = 0x06;
        ATTR_D7 = 0x09;
        ATTR_D8 = 0x11;
        ATTR_D9 = 0x47;
        ATTR_E0 = 0x02;
        ATTR_E1 = 0x18;
        ATTR_E2 = 0x06;
        ATTR_E4 = 0x07;
        ATTR_E6 = 0x00;
        ATTR_E7 = 0x0a;
        ATTR_E8 = 0x12;
        ATTR_E9 = 0x48;
        ATTR_F0 = 0x03;
        ATTR_F1 = 0x19;
        ATTR_F3 = 0x00;
        ATTR_F4 = 0x08;
        ATTR_F6 = 0x01;
        ATTR_F7 = 0x0b;
        ATTR_F8 = 0x13;
        ATTR_F9 = 0x49;
        // The int assignments follow the order of the declarations and read no other field. Moving
        // one of them, or moving the array assignments after them, changes no value.
        ATTR_G = 0x00;
        ATTR_G0 = 0x04;
        ATTR_G1 = 0x1a;
        ATTR_G2 = 0x00;
        ATTR_G3 = 0x01;
        ATTR_G4 = 0x09;
        ATTR_G6 = 0x02;
        ATTR_G7 = 0x0c;
        ATTR_G8 = 0x14;
        ATTR_H = 0x01;
        ATTR_H0 = 0x05;
        ATTR_H1 = 0x1b;
        ATTR_H2 = 0x01;
        ATTR_H3 = 0x02;
        ATTR_H6 = 0x03;
        ATTR_H7 = 0x0d;
        ATTR_H8 = 0x15;
        ATTR_H9 = 0x00;
        ATTR_I = 0x02;
        ATTR_I0 = 0x06;
        ATTR_I1 = 0x1c;
        ATTR_I3 = 0x03;
        ATTR_I4 = 0x00;
        ATTR_I6 = 0x04;
        ATTR_I7 = 0x0e;
        ATTR_I8 = 0x16;
        ATTR_I9 = 0x01;
        ATTR_J = 0x03;
        ATTR_J0 = 0x07;
        ATTR_J1 = 0x1d;
        ATTR_J2 = 0x00;
        ATTR_J3 = 0x04;
        ATTR_J4 = 0x01;
        ATTR_J6 = 0x05;
        ATTR_J7 = 0x0f;
        ATTR_J8 = 0x17;
        ATTR_J9 = 0x02;
        ATTR_K = 0x04;
        ATTR_K0 = 0x08;
        ATTR_K1 = 0x1e;
        ATTR_K2 = 0x01;
        ATTR_K3 = 0x05;
        ATTR_K4 = 0x02;
        ATTR_K6 = 0x06;
        ATTR_K7 = 0x10;
        ATTR_K8 = 0x18;
        ATTR_L = 0x05;
        ATTR_L0 = 0x09;
        ATTR_L1 = 0x1f;
        ATTR_L2 = 0x02;
        ATTR_L3 = 0x06;
        ATTR_L4 = 0x03;
        ATTR_L6 = 0x07;
        ATTR_L7 = 0x11;
        ATTR_L8 = 0x19;
        ATTR_M = 0x06;
        ATTR_M0 = 0x0a;
        ATTR_M1 = 0x20;
        ATTR_M2 = 0x03;
        ATTR_M4 = 0x04;
        ATTR_M6 = 0x08;
        ATTR_M7 = 0x12;
        ATTR_M8 = 0x1a;
        ATTR_N = 0x07;
        ATTR_N0 = 0x0b;
        ATTR_N1 = 0x21;
        ATTR_N2 = 0x04;
        ATTR_N3 = 0x00;
        ATTR_N4 = 0x05;
        ATTR_N6 = 0x09;
        ATTR_N7 = 0x13;
        ATTR_N8 = 0x1b;
        ATTR_O = 0x08;
        ATTR_O0 = 0x0c;
        ATTR_O1 = 0x22;
        ATTR_O2 = 0x05;
        ATTR_O3 = 0x01;
        ATTR_O4 = 0x06;
        ATTR_O7 = 0x14;
        ATTR_O8 = 0x1c;
        ATTR_P = 0x09;
        ATTR_P0 = 0x0d;
        ATTR_P1 = 0x23;
        ATTR_P2 = 0x06;
        ATTR_P3 = 0x02;
        ATTR_P4 = 0x07;
        ATTR_P7 = 0x15;
        ATTR_P8 = 0x1d;
        ATTR_Q = 0x0a;
        ATTR_Q0 = 0x0e;
        ATTR_Q1 = 0x24;
        ATTR_Q2 = 0x07;
        ATTR_Q3 = 0x03;
        ATTR_Q4 = 0x0b;
        ATTR_Q6 = 0x02;
        ATTR_Q7 = 0x16;
        ATTR_Q8 = 0x1e;
        ATTR_R = 0x0b;
        ATTR_R0 = 0x0f;
        ATTR_R1 = 0x25;
        ATTR_R2 = 0x08;
        ATTR_R3 = 0x04;
        ATTR_R4 = 0x0c;
        ATTR_R6 = 0x03;
        ATTR_R7 = 0x17;
        ATTR_R8 = 0x1f;
        ATTR_S = 0x0c;
        ATTR_S0 = 0x10;
        ATTR_S1 = 0x27;
        ATTR_S2 = 0x09;
        ATTR_S3 = 0x05;
        ATTR_S6 = 0x04;
        ATTR_S7 = 0x18;
        ATTR_S8 = 0x20;
        ATTR_T = 0x0d;
        ATTR_T0 = 0x11;
        ATTR_T1 = 0x28;
        ATTR_T2 = 0x0a;
        ATTR_T3 = 0x06;
        ATTR_T4 = 0x00;
        ATTR_T6 = 0x05;
        ATTR_T7 = 0x19;
        ATTR_T8 = 0x21;
        ATTR_U = 0x0e;
        ATTR_U0 = 0x12;
        ATTR_U1 = 0x29;
        ATTR_U2 = 0x0b;
        ATTR_U3 = 0x07;
        ATTR_U4 = 0x01;
        ATTR_U5 = 0x00;
        ATTR_U6 = 0x06;
        ATTR_U7 = 0x1a;
        ATTR_U8 = 0x22;
        ATTR_V = 0x0f;
        ATTR_V0 = 0x13;
        ATTR_V2 = 0x0c;
        ATTR_V3 = 0x08;
        ATTR_V4 = 0x02;
        ATTR_V8 = 0x23;
        ATTR_W = 0x10;
        ATTR_W0 = 0x14;
        ATTR_W1 = 0x00;
        ATTR_W2 = 0x0f;
        ATTR_W3 = 0x09;
        ATTR_W4 = 0x03;
        ATTR_W7 = 0x00;
        ATTR_W8 = 0x24;
        ATTR_X = 0x11;
        ATTR_X0 = 0x15;
        ATTR_X1 = 0x01;
        ATTR_X2 = 0x10;
        ATTR_X3 = 0x0a;
        ATTR_X4 = 0x04;
        ATTR_X7 = 0x01;
        ATTR_X8 = 0x25;
        ATTR_Y = 0x12;
        ATTR_Y0 = 0x17;
        ATTR_Y1 = 0x02;
        ATTR_Y3 = 0x0b;
        ATTR_Y4 = 0x06;
        ATTR_Y5 = 0x00;
        ATTR_Y6 = 0x00;
        ATTR_Y7 = 0x02;
        ATTR_Y8 = 0x26;
        ATTR_Z = 0x13;
        ATTR_Z1 = 0x03;
        ATTR_Z2 = 0x00;
        ATTR_Z3 = 0x0c;
        ATTR_Z4 = 0x07;
        ATTR_Z6 = 0x01;
        ATTR_Z7 = 0x03;
        ATTR_Z8 = 0x27;
        ATTR_a0 = 0x14;
        ATTR_a2 = 0x04;
        ATTR_a4 = 0x0d;
        ATTR_a5 = 0x08;
        ATTR_a7 = 0x02;
        ATTR_a8 = 0x04;
        ATTR_a9 = 0x28;
        ATTR_b0 = 0x15;
        ATTR_b2 = 0x05;
        ATTR_b3 = 0x03;
        ATTR_b4 = 0x0e;
        ATTR_b5 = 0x09;
        ATTR_b6 = 0x00;
        ATTR_b7 = 0x03;
        ATTR_b8 = 0x05;
        ATTR_b9 = 0x29;
        ATTR_c0 = 0x16;
        ATTR_c1 = 0x03;
        ATTR_c2 = 0x06;
        ATTR_c3 = 0x05;
        ATTR_c4 = 0x0f;
        ATTR_c5 = 0x0a;
        ATTR_c7 = 0x04;
        ATTR_c8 = 0x06;
        ATTR_c9 = 0x2a;
        ATTR_d0 = 0x17;
        ATTR_d4 = 0x10;
        ATTR_d6 = 0x00;
        ATTR_d7 = 0x05;
        ATTR_d8 = 0x07;
        ATTR_d9 = 0x2b;
        ATTR_e0 = 0x18;
        ATTR_e1 = 0x00;
        ATTR_e4 = 0x13;
        ATTR_e6 = 0x01;
        ATTR_e7 = 0x06;
        ATTR_e8 = 0x08;
        ATTR_e9 = 0x2c;
        ATTR_f0 = 0x19;
        ATTR_f2 = 0x00;
        ATTR_f4 = 0x14;
        ATTR_f6 = 0x02;
        ATTR_f7 = 0x07;
        ATTR_f8 = 0x09;
        ATTR_f9 = 0x2d;
        ATTR_g0 = 0x1a;
        ATTR_g2 = 0x01;
        ATTR_g3 = 0x00;
        ATTR_g4 = 0x15;
        ATTR_g5 = 0x00;
        ATTR_g6 = 0x03;
        ATTR_g7 = 0x08;
        ATTR_g8 = 0x0a;
        ATTR_g9 = 0x2e;
        ATTR_h1 = 0x00;
        ATTR_h3 = 0x01;
        ATTR_h5 = 0x01;
        ATTR_h6 = 0x04;
        ATTR_h7 = 0x09;
        ATTR_h8 = 0x0c;
        ATTR_h9 = 0x2f;
        ATTR_i1 = 0x01;
        ATTR_i2 = 0x00;
        ATTR_i3 = 0x02;
        ATTR_i4 = 0x00;
        ATTR_i6 = 0x05;
        ATTR_i8 = 0x0e;
        ATTR_i9 = 0x30;
        ATTR_j0 = 0x00;
        ATTR_j1 = 0x03;
        ATTR_j2 = 0x01;
        ATTR_j4 = 0x01;
        ATTR_j5 = 0x00;
        ATTR_j6 = 0x06;
        ATTR_j9 = 0x31;
        ATTR_k0 = 0x01;
        ATTR_k1 = 0x04;
        ATTR_k2 = 0x02;
        ATTR_k4 = 0x02;
        ATTR_k5 = 0x01;
        ATTR_k6 = 0x07;
        ATTR_k8 = 0x00;
        ATTR_k9 = 0x32;
        ATTR_l = 0x00;
        ATTR_l0 = 0x02;
        ATTR_l1 = 0x05;
        ATTR_l4 = 0x03;
        ATTR_l6 = 0x08;
        ATTR_l9 = 0x33;
        ATTR_m = 0x01;
        ATTR_m0 = 0x03;
        ATTR_m1 = 0x06;
        ATTR_m6 = 0x09;
        ATTR_m8 = 0x00;
        ATTR_m9 = 0x34;
        ATTR_n = 0x02;
        ATTR_n0 = 0x04;
        ATTR_n1 = 0x07;
        ATTR_n4 = 0x01;
        ATTR_n5 = 0x00;
        ATTR_n6 = 0x0a;
        ATTR_n8 = 0x01;
        ATTR_n9 = 0x35;
        ATTR_o = 0x03;
        ATTR_o0 = 0x05;
        ATTR_o1 = 0x08;
        ATTR_o4 = 0x02;
        ATTR_o5 = 0x01;
        ATTR_o6 = 0x0b;
        ATTR_o8 = 0x02;
        ATTR_o9 = 0x36;
        ATTR_p = 0x04;
        ATTR_p0 = 0x06;
        ATTR_p1 = 0x09;
        ATTR_p3 = 0x03;
        ATTR_p4 = 0x03;
        ATTR_p5 = 0x02;
        ATTR_p6 = 0x0c;
        ATTR_p8 = 0x03;
        ATTR_p9 = 0x37;
        ATTR_q = 0x05;
        ATTR_q0 = 0x07;
        ATTR_q1 = 0x0a;
        ATTR_q3 = 0x04;
        ATTR_q4 = 0x04;
        ATTR_q7 = 0x00;
        ATTR_q8 = 0x04;
        ATTR_q9 = 0x38;
        ATTR_r = 0x06;
        ATTR_r0 = 0x08;
        ATTR_r1 = 0x0b;
        ATTR_r3 = 0x05;
        ATTR_r4 = 0x05;
        ATTR_r5 = 0x00;
        ATTR_r6 = 0x00;
        ATTR_r7 = 0x01;
        ATTR_r8 = 0x05;
        ATTR_r9 = 0x39;
        ATTR_s = 0x07;
        ATTR_s0 = 0x09;
        ATTR_s1 = 0x0c;
        ATTR_s4 = 0x07;
        ATTR_s5 = 0x01;
        ATTR_s6 = 0x03;
        ATTR_s7 = 0x02;
        ATTR_s8 = 0x06;
        ATTR_s9 = 0x3a;
        ATTR_t = 0x08;
        ATTR_t0 = 0x0a;
        ATTR_t1 = 0x0d;
        ATTR_t4 = 0x08;
        ATTR_t5 = 0x02;
        ATTR_t6 = 0x04;
        ATTR_t8 = 0x07;
        ATTR_t9 = 0x3b;
        ATTR_u0 = 0x0b;
        ATTR_u1 = 0x0e;
        ATTR_u4 = 0x09;
        ATTR_u6 = 0x07;
        ATTR_u7 = 0x00;
        ATTR_u8 = 0x08;
        ATTR_u9 = 0x3c;
        ATTR_v0 = 0x0c;
        ATTR_v1 = 0x0f;
        ATTR_v4 = 0x0a;
        ATTR_v6 = 0x08;
        ATTR_v7 = 0x01;
        ATTR_v8 = 0x09;
        ATTR_v9 = 0x3d;
        ATTR_w = 0x00;
        ATTR_w0 = 0x0d;
        ATTR_w1 = 0x10;
        ATTR_w5 = 0x00;
        ATTR_w6 = 0x09;
        ATTR_w7 = 0x02;
        ATTR_w8 = 0x0a;
        ATTR_w9 = 0x40;
        ATTR_x = 0x01;
        ATTR_x0 = 0x0e;
        ATTR_x1 = 0x11;
        ATTR_x4 = 0x00;
        ATTR_x5 = 0x01;
        ATTR_x6 = 0x0a;
        ATTR_x7 = 0x03;
        ATTR_x8 = 0x0b;
        ATTR_x9 = 0x41;
        ATTR_y = 0x02;
        ATTR_y0 = 0x0f;
        ATTR_y1 = 0x12;
        ATTR_y4 = 0x01;
        ATTR_y5 = 0x02;
        ATTR_y6 = 0x0b;
        ATTR_y7 = 0x04;
        ATTR_y8 = 0x0c;
        ATTR_y9 = 0x42;
        ATTR_z0 = 0x10;
        ATTR_z1 = 0x13;
        ATTR_z2 = 0x00;
        ATTR_z4 = 0x02;
        ATTR_z5 = 0x03;
        ATTR_z6 = 0x10;
        ATTR_z7 = 0x05;
        ATTR_z8 = 0x0d;
        ATTR_z9 = 0x43;
        // 29 entries, positions 0 to 28. Like every array in the class, its values rise strictly.
        // Arrays.binarySearch can therefore find any entry, and inserting a value out of order
        // would make such a search miss. The array values fall in two bands, 16842752 to 16844359
        // and 2130968579 to 2130970148. Any array that holds both bands lists the lower one first.
        // All of these values stay below Integer.MAX_VALUE (2147483647), so none is negative as an
        // int.
        ATTRS_a = new int[] {
            2130968658, 2130968665, 2130968666, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974,
            2130968975, 2130969017, 2130969046, 2130969047, 2130969091, 2130969243, 2130969251, 2130969259,
            2130969260, 2130969264, 2130969284, 2130969306, 2130969445, 2130969613, 2130969679, 2130969706,
            2130969707, 2130969881, 2130969885, 2130970041, 2130970055
        };
        // One element, so the only valid position is 0. The same value 16842931 also starts
        // ATTRS_u2, ATTRS_z3 and ATTRS_N5, each written as its own literal.
        ATTRS_b = new int[] { 16842931 };
        // 16843071 also appears in ATTRS_b1, ATTRS_p2, ATTRS_q2, ATTRS_s2, ATTRS_l8 and ATTRS_L9.
        // Each of those repeats the number as a literal, so changing it here leaves those arrays
        // as they are.
        ATTRS_c = new int[] { 16843071 };
        // Empty, length 0. A loop over it runs no times, and any indexed read, even ATTRS_d[0],
        // throws ArrayIndexOutOfBoundsException. ATTRS_z is empty too but is a different object,
        // so ATTRS_d == ATTRS_z is false.
        ATTRS_d = new int[] {};
        // Five of its six values also occur in ATTRS_a. Only 2130968870 does not.
        ATTRS_e = new int[] { 2130968658, 2130968665, 2130968870, 2130969243, 2130969885, 2130970055 };
        ATTRS_f = new int[] { 2130969121, 2130969290 };
        ATTRS_g = new int[] { 16842994, 2130968757, 2130968760, 2130969432, 2130969433, 2130969607, 2130969816, 2130969826 };
        // Holds the same six values as ATTRS_k7, in the same order. Arrays.equals(ATTRS_h,
        // ATTRS_k7) is true while ATTRS_h == ATTRS_k7 is false, and writing into one leaves the
        // other unchanged.
        ATTRS_h = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        // Arrays.binarySearch(ATTRS_i, 16843161) returns 1, the entry's position. The same
        // 16842960 and 16843161 show up elsewhere: 16843161 is ATTRS_l7's only entry and ATTRS_j's
        // first.
        ATTRS_i = new int[] { 16842960, 16843161 };
        ATTRS_j = new int[] { 16843161, 16843849, 16843850, 16843851 };
        // Nine entries. Positions 0 to 2 come from the lower band and positions 3 to 8 from the
        // upper band, so the band boundary falls at position 3.
        ATTRS_k = new int[] { 16842964, 16843919, 16844096, 2130969091, 2130969122, 2130969419, 2130969420, 2130969421,
            2130969869
        };
        ATTRS_u = new int[] { 2130969860, 2130969861, 2130969865, 2130969866 };
        ATTRS_v = new int[] { 2130969414, 2130969415, 2130969416 };
        // Empty, like ATTRS_d, with the same out-of-bounds behaviour on any indexed read.
        ATTRS_z = new int[] {};
        ATTRS_A = new int[] { 16843033, 2130969848, 2130970038, 2130970039 };
        ATTRS_B = new int[] { 16843074, 2130970030, 2130970031, 2130970032 };
        // Seven entries, all from the lower band, so no position here holds a value of 2130968579
        // or more.
        ATTRS_C = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        // 22 entries. 2130969207, 2130969216, 2130969932 and 2130970001 all occur here and are
        // also the last four entries of ATTRS_V7.
        ATTRS_D = new int[] {
            16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969064, 2130969065,
            2130969066, 2130969067, 2130969069, 2130969070, 2130969071, 2130969072, 2130969095, 2130969170,
            2130969207, 2130969216, 2130969336, 2130969423, 2130969932, 2130970001
        };
        // 127 entries, positions 0 to 126, the longest array in the class. Only its first two
        // entries come from the lower band.
        ATTRS_E = new int[] {
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968619, 2130968622, 2130968623, 2130968624, 2130968625, 2130968649,
            2130968722, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968762, 2130968763,
            2130968805, 2130968816, 2130968883, 2130968884, 2130968885, 2130968887, 2130968888, 2130968889,
            2130968890, 2130968915, 2130968917, 2130968939, 2130968985, 2130969041, 2130969042, 2130969043,
            2130969051, 2130969057, 2130969082, 2130969083, 2130969088, 2130969089, 2130969090, 2130969259,
            2130969278, 2130969428, 2130969429, 2130969430, 2130969431, 2130969434, 2130969435, 2130969436,
            2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969643, 2130969645,
            2130969646, 2130969678, 2130969680, 2130969714, 2130969719, 2130969720, 2130969721, 2130969771,
            2130969780, 2130969781, 2130969782, 2130969836, 2130969837, 2130969893, 2130969955, 2130969957,
            2130969958, 2130969959, 2130969961, 2130969962, 2130969963, 2130969964, 2130969980, 2130969981,
            2130970059, 2130970060, 2130970063, 2130970064, 2130970117, 2130970134, 2130970135, 2130970136,
            2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143
        };
        // 27 entries, all from the upper band, so the first position already holds an upper-band
        // value.
        ATTRS_F = new int[] {
            2130968647, 2130968659, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968675,
            2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683,
            2130968684, 2130968685, 2130969261, 2130969262, 2130969335, 2130969534, 2130969540, 2130969620,
            2130969622, 2130970115, 2130970116
        };
        ATTRS_h0 = new int[] {
            16843065, 2130969248, 2130969285, 2130969551, 2130969806, 2130969809, 2130970072, 2130970075,
            2130970080
        };
        // 17 entries, all from the upper band. The run 2130969141 to 2130969147 sits at positions
        // 3 to 9.
        ATTRS_i0 = new int[] {
            2130968621, 2130968667, 2130969091, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145,
            2130969146, 2130969147, 2130969252, 2130969546, 2130969612, 2130969635, 2130969637, 2130969638,
            2130969739
        };
        ATTRS_A0 = new int[] { 16843072, 2130968959, 2130969300, 2130969793, 2130969801 };
        // 24 entries. Its first five, 16843039 to 2130968694, match the first five of ATTRS_P6 in
        // the same order.
        ATTRS_B0 = new int[] {
            16843039, 16843040, 16843840, 2130968667, 2130968694, 2130968695, 2130968696, 2130968697,
            2130968698, 2130968700, 2130968701, 2130968702, 2130968703, 2130969233, 2130969474, 2130969475,
            2130969476, 2130969635, 2130969637, 2130969638, 2130969642, 2130969793, 2130969801, 2130969805
        };
        // A single entry, so any read other than position 0 throws ArrayIndexOutOfBoundsException.
        ATTRS_Z0 = new int[] { 2130968626 };
        ATTRS_a1 = new int[] { 2130969713, 2130969804 };
        // 13 entries. Its first two, 16843071 and 16843072, are the only lower-band values in it.
        ATTRS_b1 = new int[] {
            16843071, 16843072, 2130968779, 2130968780, 2130968781, 2130968783, 2130968784, 2130968785,
            2130968976, 2130968977, 2130968979, 2130968980, 2130968982
        };
        ATTRS_d1 = new int[] {
            2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794,
            2130968795, 2130968796, 2130968797
        };
        ATTRS_f1 = new int[] { 16843016, 2130968802, 2130968803, 2130968804 };
        // 42 entries. The first seven are from the lower band, so the upper band starts at
        // position 7.
        ATTRS_g1 = new int[] {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968808,
            2130968809, 2130968813, 2130968814, 2130968819, 2130968820, 2130968821, 2130968823, 2130968824,
            2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968834, 2130968835, 2130968836,
            2130968838, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869,
            2130969107, 2130969249, 2130969265, 2130969270, 2130969742, 2130969793, 2130969801, 2130969812,
            2130969984, 2130970006
        };
        ATTRS_V1 = new int[] {
            2130968807, 2130968830, 2130968831, 2130968832, 2130969784, 2130969827, 2130969828
        };
        ATTRS_d2 = new int[] { 2130969286, 2130969288, 2130969289 };
        ATTRS_e2 = new int[] { 2130968859, 2130968862 };
        ATTRS_h2 = new int[] { 2130968860, 2130969512, 2130969786 };
        // 24 entries, all from the upper band, with the run 2130969124 to 2130969131 at positions
        // 4 to 11.
        ATTRS_l2 = new int[] {
            2130968874, 2130968875, 2130968876, 2130968983, 2130969124, 2130969125, 2130969126, 2130969127,
            2130969128, 2130969129, 2130969130, 2130969131, 2130969140, 2130969221, 2130969539, 2130969762,
            2130969764, 2130969870, 2130970041, 2130970043, 2130970044, 2130970051, 2130970054, 2130970058
        };
        ATTRS_m2 = new int[] { 2130969351, 2130969352 };
        // Its 16844359 is the largest lower-band value in any array.
        ATTRS_n2 = new int[] { 16843173, 16843551, 16844359, 2130968628, 2130969331 };
        ATTRS_o2 = new int[] { 16843015, 2130968754, 2130968765, 2130968766 };
        // 124 entries. It shares most of its values with ATTRS_s2, but not all. ATTRS_s2 has
        // 16843189 and 16843190, which are missing here, while this array has 2130969371 and
        // 2130969394, which ATTRS_s2 lacks. Editing one array does not change the other.
        ATTRS_p2 = new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968633, 2130968636, 2130968687, 2130968688, 2130968689,
            2130968799, 2130968964, 2130968965, 2130969063, 2130969187, 2130969188, 2130969189, 2130969190,
            2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198,
            2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969239, 2130969353,
            2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
            2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
            2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
            2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
            2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969400, 2130969401, 2130969402,
            2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969411, 2130969418,
            2130969601, 2130969602, 2130969653, 2130969664, 2130969671, 2130969708, 2130969709, 2130969710,
            2130970083, 2130970085, 2130970087, 2130970123
        };
        // 115 entries. Its long run of upper-band values from 2130969353 onward largely matches
        // ATTRS_p2, but each array is written out separately.
        ATTRS_q2 = new int[] {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091,
            16844092, 2130968687, 2130968688, 2130968689, 2130968799, 2130968851, 2130968852, 2130968853,
            2130968854, 2130968855, 2130968961, 2130968964, 2130968965, 2130969187, 2130969188, 2130969189,
            2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
            2130969198, 2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969239,
            2130969344, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
            2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
            2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
            2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
            2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391,
            2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969400,
            2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
            2130969411, 2130969413, 2130969418
        };
        ATTRS_r2 = new int[] { 2130968968, 2130969669 };
        // 122 entries. It ends with 2130970085 and 2130970087, while ATTRS_p2 runs on to
        // 2130970123.
        ATTRS_s2 = new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968636, 2130968687,
            2130968688, 2130968689, 2130968799, 2130968960, 2130968964, 2130968965, 2130969038, 2130969063,
            2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969201, 2130969202, 2130969203,
            2130969204, 2130969205, 2130969239, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357,
            2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365,
            2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969372, 2130969373, 2130969374,
            2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
            2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
            2130969391, 2130969392, 2130969393, 2130969395, 2130969396, 2130969397, 2130969398, 2130969400,
            2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
            2130969411, 2130969418, 2130969601, 2130969602, 2130969653, 2130969664, 2130969671, 2130969710,
            2130970085, 2130970087
        };
        ATTRS_t2 = new int[] { 2130969330, 2130969868 };
        ATTRS_u2 = new int[] {
            16842931, 2130969348, 2130969349, 2130969350, 2130969399, 2130969409, 2130969410
        };
        ATTRS_v2 = new int[] {
            2130968646, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969018,
            2130969019, 2130969020, 2130969548
        };
        ATTRS_w2 = new int[] {
            2130968644, 2130968645, 2130968686, 2130968882, 2130969068, 2130969232, 2130969835, 2130970014
        };
        // A single value, 2130969091. The same value also appears in ATTRS_a, ATTRS_k, ATTRS_i0,
        // ATTRS_y2, ATTRS_I2, ATTRS_M3, ATTRS_L5, ATTRS_N5, ATTRS_c6 and ATTRS_X6.
        ATTRS_x2 = new int[] { 2130969091 };
        ATTRS_y2 = new int[] {
            2130968873, 2130969091, 2130969133, 2130969134, 2130969249, 2130969812, 2130969817
        };
        ATTRS_F2 = new int[] { 2130968692, 2130968693 };
        // 17 entries. Only the first, 16842766, is from the lower band.
        ATTRS_I2 = new int[] {
            16842766, 2130968667, 2130968668, 2130968721, 2130969091, 2130969107, 2130969148, 2130969149,
            2130969249, 2130969263, 2130969538, 2130969699, 2130969742, 2130969793, 2130969801, 2130969812,
            2130970108
        };
        // Its one value, 2130968692, is also the first entry of ATTRS_F2, whose second entry is
        // 2130968693.
        ATTRS_Y2 = new int[] { 2130968692 };
        ATTRS_a3 = new int[] {
            16842927, 16842948, 2130969028, 2130969317, 2130969345, 2130969424, 2130969539, 2130970133
        };
        // Seven consecutive values, 2130969208 to 2130969214, so entry k equals 2130969208 + k.
        // Inserting anything in the middle would break that pattern.
        ATTRS_d3 = new int[] { 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214 };
        ATTRS_e3 = new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969206, 2130969215, 2130969216,
            2130969217, 2130970094
        };
        ATTRS_f3 = new int[] { 16843017, 16843264, 2130969223 };
        // Three entries. ATTRS_k3 holds the same first and last values without the middle
        // 16842960, so a position taken in one array does not carry over to the other.
        ATTRS_j3 = new int[] { 16842755, 16842960, 16842961 };
        // 16842961 sits at position 1 here but at position 2 in ATTRS_j3.
        ATTRS_k3 = new int[] { 16842755, 16842961 };
        ATTRS_l3 = new int[] {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        };
        ATTRS_m3 = new int[] { 16843173, 16844052 };
        ATTRS_n3 = new int[] {
            2130968630, 2130968717, 2130968741, 2130968984, 2130969006, 2130969279, 2130969280, 2130969281,
            2130969282, 2130969633, 2130969744, 2130969745, 2130969749, 2130970125
        };
        ATTRS_o3 = new int[] {
            2130969474, 2130969475, 2130969476, 2130969635, 2130969637, 2130969638, 2130969640, 2130969642
        };
        // 19 entries. Every value of ATTRS_M9 also occurs here. ATTRS_M9 is this array without
        // 16843551 and without the six upper-band values from 2130969010 to 2130970087.
        ATTRS_s3 = new int[] {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130969010, 2130969231, 2130969601, 2130969603,
            2130970083, 2130970085, 2130970087
        };
        // 21 entries. The first 16 are identical to those of ATTRS_v3. The last five here are
        // 2130970127 to 2130970131, while ATTRS_v3 ends with 2130970126 to 2130970130. As a
        // result, position 16 holds 2130970127 here but 2130970126 there.
        ATTRS_t3 = new int[] {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969010, 2130969231, 2130969601, 2130969603, 2130970085, 2130970087,
            2130970127, 2130970128, 2130970129, 2130970130, 2130970131
        };
        ATTRS_u3 = new int[] {
            2130969010, 2130969063, 2130969231, 2130969328, 2130969603, 2130969653, 2130969659, 2130969660,
            2130969661, 2130969662, 2130969829, 2130970085
        };
        // Mirrors ATTRS_t3 except for its last five values, which start one lower, at 2130970126.
        ATTRS_v3 = new int[] {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969010, 2130969231, 2130969601, 2130969603, 2130970085, 2130970087,
            2130970126, 2130970127, 2130970128, 2130970129, 2130970130
        };
        ATTRS_w3 = new int[] {
            2130969231, 2130969603, 2130969604, 2130969605, 2130969623, 2130969625, 2130969626, 2130970091,
            2130970092, 2130970093, 2130970119, 2130970120, 2130970121
        };
        // 76 entries, positions 0 to 75. The first nine are from the lower band.
        ATTRS_x3 = new int[] {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702, 2130968687, 2130968688, 2130968689, 2130968799, 2130968964, 2130968965, 2130969239,
            2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
            2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
            2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
            2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
            2130969385, 2130969386, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
            2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969400, 2130969401, 2130969402,
            2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969411, 2130969418,
            2130969536, 2130969542, 2130969550, 2130969554
        };
        ATTRS_y3 = new int[] {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130969047, 2130969054, 2130969544,
            2130969811
        };
        ATTRS_z3 = new int[] { 16842931, 16842996, 16842997, 16843137 };
        ATTRS_A3 = new int[] { 2130969283, 2130969287 };
        ATTRS_B3 = new int[] { 16843436, 16843437 };
        ATTRS_C3 = new int[] { 2130968660, 2130968661, 2130968662, 2130968663, 2130968667 };
        ATTRS_D3 = new int[] { 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489 };
        ATTRS_E3 = new int[] { 16843296, 16843916, 2130969081, 2130969822, 2130969823, 2130969824, 2130969825 };
        ATTRS_M3 = new int[] {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 2130968668,
            2130968993, 2130969091, 2130969264, 2130969266, 2130969267, 2130969269, 2130969271, 2130969272,
            2130969742, 2130969793, 2130969801, 2130969871, 2130969872, 2130970056
        };
        ATTRS_h4 = new int[] { 16842766, 2130968806, 2130969784, 2130969828 };
        ATTRS_m4 = new int[] {
            16843277, 2130968667, 2130969024, 2130969025, 2130969026, 2130969027, 2130969618, 2130969715,
            2130970146, 2130970147, 2130970148
        };
        ATTRS_w4 = new int[] {
            16843191, 16843192, 16843193, 16843194, 2130969298, 2130969310, 2130969311, 2130969318,
            2130969319, 2130969324
        };
        ATTRS_H4 = new int[] {
            16843237, 2130968782, 2130968808, 2130968810, 2130968811, 2130968812, 2130968813, 2130969742,
            2130969793, 2130969801, 2130969862, 2130969871, 2130969872
        };
        ATTRS_S4 = new int[] {
            16843015, 2130968754, 2130968756, 2130968758, 2130968759, 2130968765, 2130968798, 2130968815,
            2130969110, 2130969117, 2130970111
        };
        ATTRS_d5 = new int[] { 2130969863, 2130969864 };
        ATTRS_e5 = new int[] { 2130969048, 2130969052, 2130969053, 2130969055, 2130969337 };
        ATTRS_f5 = new int[] { 2130968765, 2130970111 };
        // Just 2130969793 and 2130969801. The same pair appears together in ATTRS_B0, ATTRS_g1,
        // ATTRS_I2, ATTRS_M3, ATTRS_H4, ATTRS_M5, ATTRS_N5, ATTRS_O6, ATTRS_P6, ATTRS_X6 and
        // ATTRS_l8. ATTRS_K5 has only 2130969793.
        ATTRS_i5 = new int[] { 2130969793, 2130969801 };
        ATTRS_l5 = new int[] {
            2130970017, 2130970018, 2130970019, 2130970020, 2130970076, 2130970077, 2130970078
        };
        // Differs from ATTRS_q5 only in its first entry: 16843958 here against 16842804 there.
        // Positions 1 and 2 hold the same values in both.
        ATTRS_m5 = new int[] { 16843958, 16844159, 2130969423 };
        ATTRS_q5 = new int[] { 16842804, 16844159, 2130969423 };
        ATTRS_u5 = new int[] { 2130968667, 2130968861, 2130969329 };
        ATTRS_v5 = new int[] { 2130969446, 2130969448, 2130969612, 2130969882, 2130970042 };
        // Six entries. Five of them, all except 16843232, also occur in ATTRS_C5.
        ATTRS_B5 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        // 23 entries. The first 13 are from the lower band.
        ATTRS_C5 = new int[] {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
            2130968629, 2130968969, 2130969271, 2130969272, 2130969621, 2130969807, 2130970066
        };
        ATTRS_D5 = new int[] {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969698, 2130969875
        };
        ATTRS_E5 = new int[] {
            2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560
        };
        ATTRS_F5 = new int[] {
            2130968633, 2130968636, 2130969063, 2130969600, 2130969602, 2130969653, 2130969708, 2130969709,
            2130969710, 2130970085
        };
        ATTRS_G5 = new int[] { 2130969624, 2130969627 };
        ATTRS_H5 = new int[] { 2130968640, 2130969007, 2130969344, 2130969561, 2130969601, 2130969813 };
        ATTRS_I5 = new int[] { 2130969029, 2130969346 };
        ATTRS_J5 = new int[] { 2130969928, 2130969929, 2130969930 };
        ATTRS_K5 = new int[] { 16843093, 16843097, 16843173, 2130969473, 2130969793 };
        ATTRS_L5 = new int[] {
            2130968615, 2130968667, 2130969091, 2130969296, 2130969297, 2130969302, 2130969303, 2130969307,
            2130969308, 2130969309, 2130969321, 2130969322, 2130969323, 2130969324, 2130969334, 2130969545
        };
        ATTRS_M5 = new int[] {
            2130969242, 2130969305, 2130969547, 2130969635, 2130969640, 2130969642, 2130969793, 2130969801
        };
        // 36 entries. The first four are from the lower band, and 2130970067 is last.
        ATTRS_N5 = new int[] {
            16842931, 16842964, 16842973, 16843039, 2130968724, 2130969052, 2130969053, 2130969074,
            2130969091, 2130969242, 2130969297, 2130969299, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
            2130969320, 2130969322, 2130969324, 2130969325, 2130969545, 2130969793, 2130969801, 2130969876,
            2130969877, 2130969878, 2130969879, 2130970067
        };
        ATTRS_O5 = new int[] { 2130968858, 2130969926 };
        ATTRS_P5 = new int[] {
            2130968648, 2130969059, 2130969060, 2130969061, 2130969422, 2130969531, 2130969541, 2130969606,
            2130969616, 2130969629, 2130969743, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847,
            2130970068, 2130970069, 2130970070
        };
        ATTRS_Q5 = new int[] { 16843126, 16843465, 2130969632 };
        // A single entry, 2130969859. The only valid position is 0.
        ATTRS_R5 = new int[] { 2130969859 };
        ATTRS_S5 = new int[] { 16842972, 16843551, 2130969387, 2130969601, 2130970123 };
        // Its only value, 2130969512, is also the second entry of ATTRS_h2.
        ATTRS_T5 = new int[] { 2130969512 };
        ATTRS_V5 = new int[] { 2130969552, 2130970114 };
        ATTRS_W5 = new int[] { 2130969634, 2130969641 };
        ATTRS_X5 = new int[] {
            16842948, 16842987, 16842993, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
            2130969347, 2130969741, 2130969834, 2130969849
        };
        ATTRS_Z5 = new int[] { 2130969291 };
        ATTRS_a6 = new int[] { 2130968699 };
        ATTRS_c6 = new int[] {
            16842804, 16843087, 16843088, 2130968667, 2130969030, 2130969033, 2130969091, 2130969222,
            2130969250, 2130969612, 2130969871, 2130969872, 2130970040
        };
        ATTRS_q6 = new int[] {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634,
            2130968635, 2130968650, 2130968657, 2130968667, 2130968863, 2130968958, 2130969032, 2130969237,
            2130969242, 2130969250, 2130969273, 2130969343, 2130969711, 2130969712, 2130969766, 2130969767,
            2130969770, 2130969880, 2130969890, 2130970109, 2130970124
        };
        ATTRS_D6 = new int[] {
            2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968994, 2130968995, 2130968996,
            2130968997, 2130968998
        };
        ATTRS_O6 = new int[] {
            2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130969793,
            2130969801, 2130969871, 2130969872
        };
        // Eight entries. The first five match ATTRS_B0, then 2130968987 follows, which ATTRS_B0
        // does not contain.
        ATTRS_P6 = new int[] { 16843039, 16843040, 16843840, 2130968667, 2130968694, 2130968987, 2130969793, 2130969801 };
        // 25 entries. The first five are from the lower band, and 2130970079 is last.
        ATTRS_V6 = new int[] {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969240, 2130969241, 2130969332,
            2130969333, 2130969553, 2130970015, 2130970016, 2130970021, 2130970022, 2130970023, 2130970027,
            2130970028, 2130970029, 2130970033, 2130970034, 2130970035, 2130970072, 2130970073, 2130970074,
            2130970079
        };
        ATTRS_W6 = new int[] { 2130969831, 2130969832, 2130969833 };
        ATTRS_X6 = new int[] {
            16843039, 2130968613, 2130968637, 2130968664, 2130968667, 2130968668, 2130969091, 2130969532,
            2130969793, 2130969801
        };
        ATTRS_i7 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969679 };
        ATTRS_j7 = new int[] { 16842960, 2130968966 };
        // Identical in content to ATTRS_h, but a separate object. The two arrays can drift apart
        // if either one is edited.
        ATTRS_k7 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        // A single value, 16843161, the same as ATTRS_j's first entry and ATTRS_i's second.
        ATTRS_l7 = new int[] { 16843161 };
        ATTRS_m7 = new int[] { 2130969034 };
        ATTRS_n7 = new int[] {
            16843044, 16843045, 16843074, 2130969815, 2130969842, 2130969891, 2130969892, 2130969894,
            2130970024, 2130970025, 2130970026, 2130970071, 2130970081, 2130970082
        };
        // A single value, 2130970111, which also ends ATTRS_f5 and ATTRS_S4.
        ATTRS_o7 = new int[] { 2130970111 };
        ATTRS_p7 = new int[] { 16842754, 16842994, 16843087 };
        // 27 entries, all from the upper band, rising from 2130969895 to 2130969925 with a few
        // skipped numbers such as 2130969896 and 2130969918.
        ATTRS_t7 = new int[] {
            2130969895, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903,
            2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911,
            2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969919, 2130969920,
            2130969922, 2130969924, 2130969925
        };
        // 16 entries. Twelve are from the lower band. The last four all occur in ATTRS_D as well.
        ATTRS_V7 = new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969207, 2130969216, 2130969932, 2130970001
        };
        ATTRS_j8 = new int[] { 2130969990 };
        // 74 entries, positions 0 to 73. 73 (0x49) is also the largest value among the int
        // constants.
        ATTRS_l8 = new int[] {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968730,
            2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738,
            2130968739, 2130968740, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005,
            2130969008, 2130969009, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
            2130969103, 2130969104, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969118, 2130969119, 2130969123, 2130969244, 2130969245, 2130969246, 2130969247, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652,
            2130969666, 2130969667, 2130969668, 2130969695, 2130969696, 2130969697, 2130969793, 2130969801,
            2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969887,
            2130969888, 2130969889
        };
        ATTRS_G9 = new int[] { 16842804, 2130969105, 2130969106 };
        // 30 entries. Only 16842927 and 16843072 are from the lower band. Its run 2130968970 to
        // 2130968975 also appears in ATTRS_a.
        ATTRS_K9 = new int[] {
            16842927, 16843072, 2130968755, 2130968871, 2130968872, 2130968970, 2130968971, 2130968972,
            2130968973, 2130968974, 2130968975, 2130969445, 2130969447, 2130969533, 2130969545, 2130969610,
            2130969611, 2130969679, 2130969881, 2130969883, 2130969884, 2130970041, 2130970045, 2130970046,
            2130970047, 2130970048, 2130970049, 2130970050, 2130970052, 2130970053
        };
        ATTRS_L9 = new int[] {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968667
        };
        // 12 entries, every one of them also present in ATTRS_s3.
        ATTRS_M9 = new int[] {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130970083
        };
        ATTRS_N9 = new int[] {
            16842960, 2130968656, 2130968962, 2130968963, 2130969084, 2130969346, 2130969598, 2130969653,
            2130969850, 2130970084, 2130970086
        };
        ATTRS_O9 = new int[] { 2130968966, 2130969735, 2130969736, 2130969737, 2130969738 };
        // Holds 16842752, the smallest lower-band value in any array, at position 0.
        ATTRS_P9 = new int[] { 16842752, 16842970, 2130969636, 2130969639, 2130970013 };
        ATTRS_Q9 = new int[] { 16842964, 2130968667, 2130968668 };
        // A single value, 16842948. It is also the first entry of ATTRS_p2, ATTRS_q2, ATTRS_s2,
        // ATTRS_x3 and ATTRS_X5, and the second entry of ATTRS_a3 and ATTRS_y3.
        ATTRS_R9 = new int[] { 16842948 };
        // The last assignment in the static block. Once it runs, class initialization is complete
        // and every field holds its final value.
        ATTRS_S9 = new int[] { 16842960, 16842994, 16842995 };
    }
}
