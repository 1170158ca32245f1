package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.ColorScheme (minified name); renamed back by stubs/mapping.txt.
 * R8 made its private colour fields public: the code reads them as a, b, ... (constructor order), which
 * Kotlin reaches through the getters getA() ...; the later letters, read only from Java, use real names.
 */
public final class bm {
    public bm(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, long p23, long p24, long p25, long p26, long p27, long p28, long p29, long p30, long p31, long p32, long p33, long p34, long p35, kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    public native long getA();
    public native long getB();
    public native long getC();
    public native long getD();
    public native long getE();
    public native long getF();
    public native long getG();
    public native long getH();
    public native long getI();
    public native long getJ_2();
    public native long getK();
    public native long getL();
    public native long getM();
    public native long getN();
    public native long getO();
    public native long getP();
    public native long getQ();
    public native long getR();
    public native long getS();
    public native long getT();
    public native long getU();
    public native long getV();
    public native long getW();
    public native long getX();
    public native long getY();
    public native long getZ();
    public native long getOutline();
    public native long getOutlineVariant();
    public native long getScrim();
    public native long getSurfaceBright();
    public native long getSurfaceDim();
    public native long getSurfaceContainer();
    public native long getSurfaceContainerHigh();
    public native long getSurfaceContainerHighest();
    public native long getSurfaceContainerLow();
    public native long getSurfaceContainerLowest();
}
