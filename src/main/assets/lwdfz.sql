create table solider_type (name text, icon integer);
create table solider (name text, attack text, attack_range text, defense text, speed text, bear text, life text, cost text, combat text, skill text, source text, type text, race text, unlock text);
create table build (name text);
create table build_level (name text, level text, money text, material text, time text);
