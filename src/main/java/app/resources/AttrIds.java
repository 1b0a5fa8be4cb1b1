/*
 * Holds constant int arrays of numeric ids and nothing else: with no methods or instance fields,
 * the only way to use it is to name an array and index into it. Within each array the values rise
 * strictly, and many values recur across arrays, so one id can sit at different indices in
 * different arrays. The final modifier fixes only which array each field points to; code that
 * writes an element changes it for every reader.
 */
package app.resources;

/**
 * Declared abstract with no abstract members, which blocks direct instantiation; nothing here
 * needs an instance.
 */
public abstract class AttrIds {

    /**
     * Nine entries, indices 0 to 8; the first, 16842964, also opens styleableIdsQ, and 2130969127
     * at index 3 recurs in styleableIdsM, styleableIdsQ and styleableIdsFF.
     */
    public static final int[] styleableIdsA = new int[]{
            16842964,
            16843919,
            16844096,
            2130969127,
            2130969155,
            2130969422,
            2130969423,
            2130969424,
            2130969914
    };
    /**
     * Three consecutive values, so index i holds 2130969417 + i.
     */
    public static final int[] styleableIdsB = new int[]{
            2130969417,
            2130969418,
            2130969419
    };
    /**
     * 27 entries; indices 2 to 6 hold the consecutive run 2130968673 to 2130968677, and index 7
     * jumps to 2130968679, so position, not arithmetic, gives each value.
     */
    public static final int[] styleableIdsC = new int[]{
            2130968649,
            2130968662,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130968683,
            2130968684,
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968689,
            2130969269,
            2130969270,
            2130969345,
            2130969520,
            2130969524,
            2130969641,
            2130969643,
            2130970139,
            2130970140
    };
    /**
     * 24 entries whose first five match the first five of styleableIdsEE; the pair 2130969775,
     * 2130969783 sits at indices 21 and 22, the same pair that makes up all of styleableIdsX.
     */
    public static final int[] styleableIdsD = new int[]{
            16843039,
            16843040,
            16843840,
            2130968671,
            2130968701,
            2130968702,
            2130968703,
            2130968704,
            2130968705,
            2130968707,
            2130968708,
            2130968709,
            2130968710,
            2130969245,
            2130969467,
            2130969468,
            2130969469,
            2130969655,
            2130969657,
            2130969658,
            2130969662,
            2130969775,
            2130969783,
            2130969840
    };
    /**
     * 13 entries; 16843071 at index 0 also appears at index 3 of styleableIdsJJ.
     */
    public static final int[] styleableIdsE = new int[]{
            16843071,
            16843072,
            2130968761,
            2130968762,
            2130968763,
            2130968765,
            2130968766,
            2130968767,
            2130968984,
            2130968985,
            2130968987,
            2130968988,
            2130968990
    };
    /**
     * Eleven consecutive values, so index 10 holds 2130968769 + 10 = 2130968779.
     */
    public static final int[] styleableIdsF = new int[]{
            2130968769,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968774,
            2130968775,
            2130968776,
            2130968777,
            2130968778,
            2130968779
    };
    /**
     * 42 entries, the longest array after styleableIdsJJ; its first entry 16842804 also opens
     * styleableIdsZ and styleableIdsKK.
     */
    public static final int[] styleableIdsG = new int[]{
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968836,
            2130968837,
            2130968841,
            2130968842,
            2130968845,
            2130968846,
            2130968847,
            2130968849,
            2130968850,
            2130968851,
            2130968852,
            2130968853,
            2130968854,
            2130968855,
            2130968860,
            2130968861,
            2130968862,
            2130968864,
            2130968884,
            2130968885,
            2130968886,
            2130968887,
            2130968888,
            2130968889,
            2130968890,
            2130969143,
            2130969257,
            2130969273,
            2130969277,
            2130969738,
            2130969775,
            2130969783,
            2130969846,
            2130970018,
            2130970034
    };
    /**
     * Two entries, 2130968880 and 2130968883, so index 1 is not index 0 plus one.
     */
    public static final int[] styleableIdsH = new int[]{
            2130968880,
            2130968883
    };
    /**
     * Index 1, 2130969498, is the sole entry of styleableIdsBB.
     */
    public static final int[] styleableIdsI = new int[]{
            2130968881,
            2130969498,
            2130969773
    };
    /**
     * 24 entries; indices 4 to 11 run consecutively from 2130969157 to 2130969164.
     */
    public static final int[] styleableIdsJ = new int[]{
            2130968895,
            2130968896,
            2130968897,
            2130968991,
            2130969157,
            2130969158,
            2130969159,
            2130969160,
            2130969161,
            2130969162,
            2130969163,
            2130969164,
            2130969172,
            2130969239,
            2130969523,
            2130969747,
            2130969749,
            2130969915,
            2130970074,
            2130970076,
            2130970077,
            2130970084,
            2130970087,
            2130970091
    };
    public static final int[] styleableIdsK = new int[]{
            2130969355,
            2130969356
    };
    /**
     * Index 0, 2130968699, is the sole entry of styleableIdsN, so the two arrays share their first
     * value.
     */
    public static final int[] styleableIdsL = new int[]{
            2130968699,
            2130968700
    };
    public static final int[] styleableIdsM = new int[]{
            16842766,
            2130968671,
            2130968672,
            2130968717,
            2130969127,
            2130969143,
            2130969180,
            2130969181,
            2130969257,
            2130969271,
            2130969522,
            2130969698,
            2130969738,
            2130969775,
            2130969783,
            2130969846,
            2130970132
    };
    public static final int[] styleableIdsN = new int[]{
            2130968699
    };
    public static final int[] styleableIdsO = new int[]{
            16843017,
            16843264,
            2130969241
    };
    /**
     * Seven entries; the last four run consecutively from 2130969864 to 2130969867.
     */
    public static final int[] styleableIdsP = new int[]{
            16843296,
            16843916,
            2130969119,
            2130969864,
            2130969865,
            2130969866,
            2130969867
    };
    /**
     * 22 entries; indices 1 to 4, 16843191 through 16843194, match indices 0 to 3 of
     * styleableIdsT, and index 9 is 2130969127 as at index 3 of styleableIdsA.
     */
    public static final int[] styleableIdsQ = new int[]{
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968671,
            2130968672,
            2130969002,
            2130969127,
            2130969272,
            2130969274,
            2130969275,
            2130969276,
            2130969278,
            2130969279,
            2130969738,
            2130969775,
            2130969783,
            2130969916,
            2130969917,
            2130970090
    };
    /**
     * Four entries; the first, 16842766, also opens styleableIdsM and styleableIdsJJ.
     */
    public static final int[] styleableIdsR = new int[]{
            16842766,
            2130968834,
            2130969772,
            2130969870
    };
    /**
     * 11 entries; indices 2 to 5 hold 2130969069 to 2130969072 and indices 8 to 10 hold 2130970165
     * to 2130970167.
     */
    public static final int[] styleableIdsS = new int[]{
            16843277,
            2130968671,
            2130969069,
            2130969070,
            2130969071,
            2130969072,
            2130969640,
            2130969710,
            2130970165,
            2130970166,
            2130970167
    };
    /**
     * Ten entries; the first four equal indices 1 to 4 of styleableIdsQ.
     */
    public static final int[] styleableIdsT = new int[]{
            16843191,
            16843192,
            16843193,
            16843194,
            2130969309,
            2130969321,
            2130969322,
            2130969329,
            2130969330,
            2130969335
    };
    /**
     * 13 entries; index 0, 16843237, also appears in styleableIdsG and styleableIdsQ.
     */
    public static final int[] styleableIdsU = new int[]{
            16843237,
            2130968764,
            2130968836,
            2130968838,
            2130968839,
            2130968840,
            2130968841,
            2130969738,
            2130969775,
            2130969783,
            2130969907,
            2130969916,
            2130969917
    };
    /**
     * 11 entries; index 5 (2130968759) and index 10 (2130970134) are the two values of
     * styleableIdsW, in the same order.
     */
    public static final int[] styleableIdsV = new int[]{
            16843015,
            2130968749,
            2130968751,
            2130968753,
            2130968754,
            2130968759,
            2130968828,
            2130968843,
            2130969144,
            2130969151,
            2130970134
    };
    public static final int[] styleableIdsW = new int[]{
            2130968759,
            2130970134
    };
    /**
     * This pair also appears, adjacent and in this order, in styleableIdsD, styleableIdsG,
     * styleableIdsM, styleableIdsQ, styleableIdsU, styleableIdsEE, styleableIdsFF and
     * styleableIdsJJ.
     */
    public static final int[] styleableIdsX = new int[]{
            2130969775,
            2130969783
    };
    /**
     * This array and styleableIdsZ differ only at index 0; indices 1 and 2, 16844159 and
     * 2130969426, are the same in both.
     */
    public static final int[] styleableIdsY = new int[]{
            16843958,
            16844159,
            2130969426
    };
    public static final int[] styleableIdsZ = new int[]{
            16842804,
            16844159,
            2130969426
    };
    public static final int[] styleableIdsAA = new int[]{
            2130969445,
            2130969447,
            2130969634,
            2130969925,
            2130970075
    };
    public static final int[] styleableIdsBB = new int[]{
            2130969498
    };
    public static final int[] styleableIdsCC = new int[]{
            2130968706
    };
    /**
     * Ten entries in two runs of five, 2130968997 to 2130969001 and 2130969004 to 2130969008;
     * 2130969002, absent here, sits at index 8 of styleableIdsQ.
     */
    public static final int[] styleableIdsDD = new int[]{
            2130968997,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
            2130969004,
            2130969005,
            2130969006,
            2130969007,
            2130969008
    };
    /**
     * Eight entries: the first five repeat the start of styleableIdsD, and the last two are the
     * pair held by styleableIdsX.
     */
    public static final int[] styleableIdsEE = new int[]{
            16843039,
            16843040,
            16843840,
            2130968671,
            2130968701,
            2130968996,
            2130969775,
            2130969783
    };
    /**
     * Ten entries; like styleableIdsEE it ends with the styleableIdsX pair, and its first value
     * 16843039 also opens styleableIdsD and styleableIdsEE.
     */
    public static final int[] styleableIdsFF = new int[]{
            16843039,
            2130968615,
            2130968638,
            2130968668,
            2130968671,
            2130968672,
            2130969127,
            2130969518,
            2130969775,
            2130969783
    };
    /**
     * 27 entries: index i holds 2130969938 + i for i from 0 to 21, then 2130969960 and 2130969963
     * are absent, so indices 22 to 26 hold 2130969961, 2130969962, 2130969964, 2130969965 and
     * 2130969966.
     */
    public static final int[] styleableIdsGG = new int[]{
            2130969938,
            2130969939,
            2130969940,
            2130969941,
            2130969942,
            2130969943,
            2130969944,
            2130969945,
            2130969946,
            2130969947,
            2130969948,
            2130969949,
            2130969950,
            2130969951,
            2130969952,
            2130969953,
            2130969954,
            2130969955,
            2130969956,
            2130969957,
            2130969958,
            2130969959,
            2130969961,
            2130969962,
            2130969964,
            2130969965,
            2130969966
    };
    /**
     * 16 entries: twelve eight-digit values first, then four ten-digit values, all in rising
     * order.
     */
    public static final int[] styleableIdsHH = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969228,
            2130969237,
            2130969972,
            2130970028
    };
    public static final int[] styleableIdsII = new int[]{
            2130970023
    };
    /**
     * 74 entries, the longest array; 16843039 and 16843071 at indices 2 and 3 also open
     * styleableIdsD and styleableIdsE, and the styleableIdsX pair sits at indices 62 and 63.
     */
    public static final int[] styleableIdsJJ = new int[]{
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968730,
            2130968731,
            2130968732,
            2130968733,
            2130968734,
            2130968735,
            2130968736,
            2130968737,
            2130968738,
            2130968739,
            2130968740,
            2130969009,
            2130969010,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969056,
            2130969057,
            2130969133,
            2130969134,
            2130969135,
            2130969136,
            2130969137,
            2130969138,
            2130969139,
            2130969140,
            2130969145,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969152,
            2130969153,
            2130969156,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969666,
            2130969667,
            2130969668,
            2130969669,
            2130969670,
            2130969681,
            2130969682,
            2130969683,
            2130969694,
            2130969695,
            2130969696,
            2130969775,
            2130969783,
            2130969896,
            2130969897,
            2130969898,
            2130969899,
            2130969900,
            2130969901,
            2130969902,
            2130969929,
            2130969930,
            2130969931
    };
    /**
     * Three entries: one eight-digit value, then the consecutive pair 2130969141 and 2130969142.
     */
    public static final int[] styleableIdsKK = new int[]{
            16842804,
            2130969141,
            2130969142
    };

}
