// Stand-in for Luban 1.1.8 (top.zibin.luban), which no registry here serves:
// which paths get compressed (false: the file is handed back as it is).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
